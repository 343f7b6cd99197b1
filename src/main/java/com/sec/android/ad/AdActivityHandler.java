/*
 * Dispatches messages to its AdActivity: what 11 closes it, 21 runs activityLogic, and 22 stops
 * loading; any other code is ignored.
 */
package com.sec.android.ad;

import android.os.Message;

import com.sec.android.ad.container.AdHandler;
import com.sec.android.ad.util.Logger;

class AdActivityHandler extends AdHandler {
	final AdActivity activity;

	AdActivityHandler(AdActivity adActivity) {
		this.activity = adActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		Logger.logVerbose(false, "jb", "activigy message"+msg.toString());
		switch (msg.what) {
		case 11:
			this.activity.close();
			break;
		case 21:
			// Only arg1 equal to 100 passes true; any other value, including 0, passes false.
			if(msg.arg1 == 100) {
				activity.activityLogic(true);
			}
			else {
				activity.activityLogic(false);
			}
			break;
		case 22:
			this.activity.stopLoading();
			break;
		}
	}
}
