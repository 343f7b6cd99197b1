/*
 * Click handler that calls takePhoto only when an image-capture intent is available, but switches
 * Main.editMode to decoration in every case.
 */
package bradezo.decorate.you;

import android.provider.MediaStore;
import android.view.View;

class ImageCaptureListener implements View.OnClickListener
{
	final Main mainActivity;
	
	ImageCaptureListener(Main activity)
	{
		mainActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		if (Main.isIntentAvailable(Main.appContext, MediaStore.ACTION_IMAGE_CAPTURE))
			mainActivity.takePhoto();
		Main.editMode = EditMode.decoration;

	}

}
