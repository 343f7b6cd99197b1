/*
 * Runs action 1 on the ad view when a what 1 message arrives, only while its window is visible;
 * other codes are ignored.
 */
package com.sec.android.ad;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class AdHubViewHandler extends Handler {
	final AdHubView view;

	AdHubViewHandler(AdHubView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if (this.view.getWindowVisibility() == View.VISIBLE) {
				this.view.performAction(1);
			}
			break;
		}
	}
}
