/*
 * Ad callback holding the Start activity: a(int) and c() finish it when Main.finishRequested is
 * set, a(int) then calls Start.interstitial.a(Start.adRequest), and a() does nothing.
 */
package bradezo.decorate.you;

import com.google.android.gms.ads.a_2;

class AdCloseListener extends a_2
{                
	final Start start;
	
	AdCloseListener(Start start)
    {
    	this.start = start;
	}
    
    @Override
    public void a()
	{		
    }
    
    @Override
    public void a(int errorCode)
    {	
    	if (Main.finishRequested)
    		start.finish();
    	Start.interstitial.a(Start.adRequest);
    }
        
    @Override
    public void c()
    {
		if (Main.finishRequested)
    		start.finish();
    }
}
