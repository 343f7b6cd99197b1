// Stand-in for the AdHub SDK's ad status (not the real SDK): keeps the state and flags it is given.
package com.sec.android.ad.state;

public class AdStateHolder {
	private volatile AdState state;
	private volatile boolean paused;
	private boolean focused;
	private boolean halted;
	private boolean canceled;
	private boolean stopped;
	private boolean inventorySizeMissing;

	public AdStateHolder(AdState state) {
		this.state = state;
	}

	public void setState(AdState state) {
		this.state = state;
	}

	/** True while a load is under way. */
	public boolean isRunning() {
		return state == AdState.AD_LOADING;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public boolean isPaused() {
		return paused;
	}

	public boolean isFocused() {
		return focused;
	}

	public boolean isHalted() {
		return halted;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public boolean isStopped() {
		return stopped;
	}

	public void setInventorySizeMissing(boolean missing) {
		inventorySizeMissing = missing;
	}

	public boolean lacksInventorySize() {
		return inventorySizeMissing;
	}
}
