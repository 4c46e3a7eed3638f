/*
 * Builds a scrolling list with one check box per row of the barbadosnews table, checked where the
 * row's isActive text is "true", followed by an OK button. Each box carries its row's newsId as
 * its tag and is kept in checkBoxes in cursor order, so CustomizeOkListener can read the choices
 * and write them back through this activity's database field. The database and cursor stay open
 * for the life of the activity and are closed only in onDestroy.
 */
package com.obrato.news.northamerica.barbadosnews;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * The Class CustomizeNewsActivity.
 */
public class CustomizeNewsActivity extends Activity {
	
	/** The current check box. */
	CheckBox currentCheckBox = null;

	/** The news items. */
	ArrayList newsItems = null;

	/** The check boxes. */
	ArrayList checkBoxes = null;

	/** The database. */
	SQLiteDatabase database = null;

	/** The cursor. */
	Cursor cursor = null;

	/**
	 * Close resources.
	 */
	private void closeResources() {
		// The cursor is closed before the database that produced it; both are opened in onCreate.
		cursor.close();
		database.close();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScrollView mainView = new ScrollView(this);
		LinearLayout layout = new LinearLayout(this);
		layout.setTag("favouriteItems");
		layout.setOrientation(LinearLayout.VERTICAL);
		mainView.addView(layout);
		newsItems = MainActivity.newsItems;
		checkBoxes = new ArrayList();
		// Same database name that MainActivity creates and fills, so the rows listed here are the
		// news sources it built.
		database = openOrCreateDatabase("barbadosnewsDB", MODE_PRIVATE, null);
		cursor = database.rawQuery("SELECT newsId, newsName, imageName, newsTitle, isActive FROM barbadosnews", null);
		if (cursor != null) {
			int i = 0;
			if (cursor.moveToFirst())
				do {
					// The id becomes the box's tag, which is the only link between a box and its
					// row when the choices are saved.
					String newsId = cursor.getString(cursor.getColumnIndex("newsId"));
					String newsName = cursor.getString(cursor.getColumnIndex("newsName"));
					String newsTitle = cursor.getString(cursor.getColumnIndex("newsTitle"));
					String newsIsActive = cursor.getString(cursor.getColumnIndex("isActive"));
					currentCheckBox = new CheckBox(this);
					currentCheckBox.setTag(newsId);
					currentCheckBox.setText(newsTitle);
					// Case is ignored; MainActivity inserts 'true' and CustomizeOkListener writes
					// "true" or "false", and any other value leaves the box unchecked.
					if (newsIsActive.equalsIgnoreCase("true"))
						currentCheckBox.setChecked(true);
					checkBoxes.add(currentCheckBox);
					layout.addView(currentCheckBox);
					i++;
				} while (cursor.moveToNext());
		}
		setContentView(mainView);
		Button okButton = new Button(this);
		okButton.setText("OK");
		okButton.setTag("OK");
		layout.addView(okButton);
		OnClickListener clickListener = new CustomizeOkListener(this);
		okButton.setOnClickListener(clickListener);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		closeResources();
		finish();
		super.onDestroy();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();
	}
}
