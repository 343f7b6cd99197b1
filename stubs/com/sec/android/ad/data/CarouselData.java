// Stand-in for the AdHub SDK's carousel data (not the real SDK): the sub-creative URLs and the
// creative count that AdXmlParser gives it.
package com.sec.android.ad.data;

import java.util.ArrayList;
import java.util.List;

public class CarouselData {
	private final List<String> items = new ArrayList<String>();
	private int count;

	public List<String> getItems() {
		return items;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}
}
