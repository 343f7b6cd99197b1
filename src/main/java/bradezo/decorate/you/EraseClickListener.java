package bradezo.decorate.you;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Click handler that opens the gallery for a picture and switches the app into decoration mode.
 * The picked picture comes back to Main.onActivityResult under request code REQUEST_PICK.
 */
class EraseClickListener implements View.OnClickListener
{
	final Main mainActivity;

	EraseClickListener(Main activity)
	{
		mainActivity = activity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		mainActivity.startActivityForResult(intent, Main.REQUEST_PICK);
		Main.editMode = EditMode.decoration;
	}

}
