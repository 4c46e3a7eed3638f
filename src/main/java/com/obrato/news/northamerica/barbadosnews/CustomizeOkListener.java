/*
 * Turns the check boxes of a CustomizeNewsActivity into isActive updates for the barbadosnews
 * table. One pass collects a newsId and a "true" or "false" value per box, and a second writes
 * them all in one transaction, but only when at least one box is checked; otherwise a toast asks
 * for a selection and nothing is saved. After a save the customize screen is finished and
 * MainActivity is started, so it rebuilds its drawer from the updated rows.
 */
package com.obrato.news.northamerica.barbadosnews;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.obrato.news.northamerica.barbadosnews.adapter.RowValues;

import java.util.ArrayList;

/**
 * Saves the checked news sources when the OK button is pressed and
 * restarts the main activity.
 */
class CustomizeOkListener implements View.OnClickListener {

	/** The activity. */
	final CustomizeNewsActivity activity;

	/**
	 * Instantiates a new customize ok listener.
	 *
	 * @param customizeNewsActivity the customize news activity
	 */
	CustomizeOkListener(CustomizeNewsActivity customizeNewsActivity) {
		activity = customizeNewsActivity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		boolean noneChecked = true;
		ArrayList rowValuesList = new ArrayList();
		for (int index = 0; index < activity.checkBoxes.size(); index++) {
			ContentValues userValues = new ContentValues();
			String newsId = ((CheckBox) activity.checkBoxes.get(index)).getTag().toString();
			String isActive = null;
			if (((CheckBox) activity.checkBoxes.get(index)).isChecked()) {
				isActive = "true";
				noneChecked = false;
			} else {
				isActive = "false";
			}
			userValues.put("isActive", isActive);
			RowValues rowValues = new RowValues();
			rowValues.setNewsId(newsId);
			rowValues.setValues(userValues);
			rowValuesList.add(rowValues);
		}

		// Nothing is written when no box is checked, so a save from here never leaves the table
		// without an active row.
		if (noneChecked) {
			Toast.makeText(activity.getApplicationContext(), AppStrings.selectNewsMessage, Toast.LENGTH_LONG).show();
		} else {
			activity.database.beginTransaction();
			for (int i = 0; i < rowValuesList.size(); i++) {
				RowValues concreteRowValues = (RowValues) rowValuesList.get(i);
				ContentValues concreteValues = concreteRowValues.getValues();
				String newsId = concreteRowValues.getNewsId();
				String sql = "UPDATE barbadosnews SET isActive = ? WHERE newsId = ?";
				// Rows are matched by newsId, the tag set on each box; a row whose id has no box
				// is not touched.
				activity.database.execSQL(sql, new Object[]{concreteValues.get("isActive"), newsId});
			}
			activity.database.setTransactionSuccessful();
			activity.database.endTransaction();
		}

		if (!noneChecked) {
			try {
				Intent intent = new Intent(activity, MainActivity.class);
				activity.finish();
				activity.startActivity(intent);}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
