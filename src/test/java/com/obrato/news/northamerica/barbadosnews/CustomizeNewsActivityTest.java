/*
 * Robolectric tests of the customize screen that MainActivity opens from its menu. openCustomize
 * launches MainActivity, picks the customize menu item, and builds CustomizeNewsActivity from the
 * intent that MainActivity started. Each test unchecks boxes and clicks the view tagged "OK", then
 * checks the saved isActive column and the drawer that MainActivity rebuilds.
 */
package com.obrato.news.northamerica.barbadosnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomizeNewsActivityTest {

	static CustomizeNewsActivity openCustomize() {
		MainActivity main = MainActivityTest.launch();
		main.onOptionsItemSelected(new RoboMenuItem(R.id.action_customize_news));
		// Robolectric records the intent passed to startActivity without starting the activity, so
		// the test builds that activity itself.
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(CustomizeNewsActivity.class, intent).setup().get();
	}

	static CheckBox box(CustomizeNewsActivity activity, int index) {
		return (CheckBox) activity.checkBoxes.get(index);
	}

	static int activeCount() {
		SQLiteDatabase db = MainActivityTest.database();
		// isActive is stored as the text 'true' or 'false', not as a number.
		Cursor rows = db.rawQuery("SELECT newsId FROM barbadosnews WHERE isActive = 'true'", null);
		int count = rows.getCount();
		rows.close();
		db.close();
		return count;
	}

	@Test
	public void okSavesTheBoxesAndTheDrawerListsOnlyTheChecked() {
		CustomizeNewsActivity activity = openCustomize();
		assertEquals(4, activity.checkBoxes.size());
		assertEquals("Barbados Today", box(activity, 1).getText().toString());
		assertTrue(box(activity, 1).isChecked());
		box(activity, 0).setChecked(false);
		box(activity, 2).setChecked(false);
		// The OK button is found by its tag, not by an id.
		activity.getWindow().getDecorView().findViewWithTag("OK").performClick();

		assertTrue(activity.isFinishing());
		Intent restart = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
		// The restart intent is built into a new MainActivity so the drawer reflects the saved
		// choices.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
		// Unchecking boxes 0 and 2 out of four leaves positions 1 and 3. These are Barbados Today
		// and Loop Barbados, and the web view opens the first of them.
		assertEquals(2, MainActivityTest.drawer(main).getCount());
		assertEquals("Barbados Today", MainActivityTest.drawerTitle(main, 0));
		assertEquals("Loop Barbados", MainActivityTest.drawerTitle(main, 1));
		assertEquals("https://barbadostoday.bb/", MainActivity.webView.getUrl());
		// A fresh customize screen reads the saved state, so box 0 stays unchecked.
		assertFalse(box(openCustomize(), 0).isChecked());
	}

	@Test
	public void okWithNoneCheckedAsksForOneAndSavesNothing() {
		CustomizeNewsActivity activity = openCustomize();
		for (Object box : activity.checkBoxes)
			((CheckBox) box).setChecked(false);
		activity.getWindow().getDecorView().findViewWithTag("OK").performClick();
		assertEquals(AppStrings.selectNewsMessage, ShadowToast.getTextOfLatestToast());
		// With nothing checked, the screen stays open and all four rows stay active.
		assertFalse(activity.isFinishing());
		assertEquals(4, activeCount());
	}
}
