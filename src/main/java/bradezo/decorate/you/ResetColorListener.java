/*
 * Click handler calling Start.interstitial.a() and Start.loadInterstitial(), then setting
 * Main.backgroundColor to black and resizing and redrawing the puzzle view.
 */
package bradezo.decorate.you;

import android.graphics.Color;
import android.view.View;

class ResetColorListener implements View.OnClickListener
{
	final Main mainActivity;

	ResetColorListener(Main activity)
	{
		mainActivity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
	    Start.interstitial.a();
		Start.loadInterstitial();
		Main.backgroundColor = Color.BLACK;
		Main.puzzleView.updateLayoutSize();
		Main.puzzleView.invalidate();
	}
	

}
