/*
 * On a grid tap, resizes the puzzle view first in template mode, loads the background at that
 * position, enables buttons, redraws, then finishes the chooser.
 */
package bradezo.decorate.you;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener
{
	final choose_book chooser;
	
	ItemClickListener(choose_book chooser)
    {
		this.chooser = chooser;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{			
		if (Main.editMode == EditMode.template) Main.puzzleView.updateLayoutSize();	
		Main.puzzleView.loadBackground(position);
		Main.enableButtons();
		Main.puzzleView.invalidate();			
		chooser.finish();			
	}
}
