/*
 * Listener that keeps a reference to the choose_book screen; both ad callbacks are empty, so a
 * load or a failure triggers nothing.
 */
package bradezo.decorate.you;

import com.sec.android.ad.AdHubView;
import com.sec.android.ad.AdHubViewListener;

class AdHubListener implements AdHubViewListener
{	
	final choose_book chooser;
	
	AdHubListener (choose_book chooser)
	{
		this.chooser = chooser;
	}
	
	@Override
	public void onViewAdLoaded(AdHubView av) {}

	@Override
	public void onViewAdFailed(AdHubView av, Exception e) {}
}
