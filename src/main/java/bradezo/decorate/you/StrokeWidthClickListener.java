package bradezo.decorate.you;

import android.view.View;

class StrokeWidthClickListener implements View.OnClickListener {
    final Main mainActivity;
	StrokeWidthClickListener (Main activity) { mainActivity = activity; }

	@Override
	public void onClick(View v) {
		// A click outside colour mode only switches to colour mode; the width cycles on later
		// clicks. A strokeStyle other than 1, 2 or 3 leaves the width and the button image
		// unchanged.
		if (Main.editMode == EditMode.dcolor) {
			// cycle the stroke style ie stroke width: 5 -> 10 -> 20 -> 5
	        switch (Main.strokeStyle) {
	            case 1:
	            	mainActivity.strokeWidthButton.setBackgroundResource(R.drawable.pencil2);	
	            	mainActivity.strokeWidth = 10;
	            	PuzzleView.strokePaint.setStrokeWidth(mainActivity.strokeWidth);
	                Main.strokeStyle = 2;
	                break;
	            case 2:
	            	mainActivity.strokeWidthButton.setBackgroundResource(R.drawable.pencil3);
	            	mainActivity.strokeWidth = 20;
	            	PuzzleView.strokePaint.setStrokeWidth(mainActivity.strokeWidth);
	                Main.strokeStyle = 3;
	                break;
	            case 3:
	            	mainActivity.strokeWidthButton.setBackgroundResource(R.drawable.pencil1);
	                Main.strokeStyle = 1;
	            	mainActivity.strokeWidth = 5;
	            	PuzzleView.strokePaint.setStrokeWidth(mainActivity.strokeWidth);
	                break;
	            default:
	            	break;
	        }
		}
		Main.editMode = EditMode.dcolor;
	}	
}
