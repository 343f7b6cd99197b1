// Stand-in for the AdHub SDK's player state: ACTIVE from a prepared video until release or error.
package com.sec.android.ad.vast.view;

public enum PlayState {
    IDLE, ACTIVE;

    public boolean isActive() {
        return this == ACTIVE;
    }
}
