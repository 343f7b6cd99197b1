// Stand-in for the AdHub SDK's ad slot description (not the real SDK): keeps the slot id.
package com.sec.android.ad.data;

public class AdSpec {
	private final String slotId;

	public AdSpec(String slotId) {
		this.slotId = slotId;
	}

	public String getSlotId() {
		return slotId;
	}
}
