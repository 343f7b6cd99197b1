/*
 * Click handler that saves the current image, then offers it to other apps through a send chooser,
 * using mainActivity.awaitingResult to block repeat clicks until the flag is cleared.
 */
package bradezo.decorate.you;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareClickListener implements View.OnClickListener
{
	final Main mainActivity;
	
	ShareClickListener(Main activity)
	{
		mainActivity = activity;
	}
	
	@Override
	public void onClick(View view)
	{
		try
		{			
			// Does nothing while a result is pending or no background bitmap exists; otherwise
			// sets the flag before any work.
			if ((mainActivity.awaitingResult)||(Main.puzzleView.backgroundBitmap == null))
				return;
			else 
				mainActivity.awaitingResult = true;		
			
		    mainActivity.saveImage("GreetingCard", true);

		    Uri uri = Uri.fromFile(new File(Main.lastSavedPath));
	  		Intent shareIntent = new Intent(Intent.ACTION_SEND);
	  		shareIntent.setType("image/jpg");
	  		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
	  		Intent chooser = Intent.createChooser(shareIntent, mainActivity.getString(R.string.share_picture));
	  		// REQUEST_SHARE identifies this result; awaitingResult stays true after a successful
	  		// launch.
	  		mainActivity.startActivityForResult(chooser, Main.REQUEST_SHARE);
		}
		catch (Exception e)
		{
			// Clearing the flag on any failure lets the next click try again.
			mainActivity.awaitingResult = false;
		}
	}

}
