package bradezo.decorate.you;

import com.sec.android.ad.AdHubView;
import com.sec.android.ad.k;

/**
 * Both ad callbacks are empty, so ad events change nothing.
 */
class AdHubListener implements k
{	
	final choose_book chooser;
	
	AdHubListener (choose_book chooser)
	{
		this.chooser = chooser;
	}
	
	@Override
	public void a(AdHubView av) {}

	@Override
	public void a(AdHubView av, Exception e) {}
}
