/*
 * Adapter feeding a grid of preview images: in template mode it has one cell per
 * Main.previewDrawableIds entry, and in any other mode none. Each view built or reused is also
 * stored in chooser.previewImage, so that field holds the last cell returned.
 */
package bradezo.decorate.you;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import bradezo.library.DisplayHelper;

public class ImageAdapter extends BaseAdapter
{
	private Context context;  
	final choose_book chooser;

	public ImageAdapter (choose_book chooser, Context context) 
	{
		this.chooser = chooser;
	    this.context = context;  
	}

	public int getCount()
	{  
		switch (Main.editMode)
		{
			case template: return (Main.previewDrawableIds.size());

			default: return 0;
		}
	}

	public Object getItem(int position) 
	{  
		return position;  
	}  

	public long getItemId(int position)
	{  
		return position;  
	}  

	public View getView(int position, View convertView, ViewGroup parent)
	{		
		// Cells are a quarter of the screen width and 1.5 times that tall; at 1080 pixels wide
		// that is 270 by 405.
		int imageWidth = DisplayHelper.getMetrics(chooser.getWindowManager()).widthPixels / 4;

		// Only new views get size, crop and padding; a recycled convertView already has them.
		if (convertView == null)
		{
	  		chooser.previewImage = new ImageView(context);
	  		chooser.previewImage.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth*3/2));
	  		chooser.previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
	  		chooser.previewImage.setPadding(2, 2, 2, 2);
	  	}
		else 
	  	{  
	  		chooser.previewImage = (ImageView) convertView;  
	  	}		
		switch (Main.editMode)
		{	
	  		case template: chooser.previewImage.setImageResource(Main.previewDrawableIds.get(position)); break;
	  		default: break;
	  	}
	  	return chooser.previewImage;  
	}
}
