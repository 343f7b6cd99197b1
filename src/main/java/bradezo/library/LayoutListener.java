package bradezo.library;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Places cursor and target once the first layout has measured the views.
 */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final AmbilWarnaDialog picker;

	private final View view;

	LayoutListener(AmbilWarnaDialog picker, View view) {
		this.picker = picker;
		this.view = view;
	}

	public void onGlobalLayout() {
		// update cursor's and target's location
		picker.updateCursor();
		picker.updateTarget();

		// remove the listener once its job is done.
		view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
	
}
