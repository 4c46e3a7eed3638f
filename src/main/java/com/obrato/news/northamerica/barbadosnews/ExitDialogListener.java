package com.obrato.news.northamerica.barbadosnews;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

/**
 * Handles the "Yes" button of the exit dialog.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {
	
	/** The main activity. */
	final MainActivity mainActivity;
	
	/**
	 * Instantiates a new exit dialog listener.
	 *
	 * @param mainActivity the main activity
	 */
	ExitDialogListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface dialog, int id) {
		// Ends the main activity and those below it in its task; nothing is done with the dialog or
		// the button id.
		ActivityCompat.finishAffinity(mainActivity);
	}
}
