package com.obrato.news.northamerica.barbadosnews;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric, the app's host here, builds MainActivity through its lifecycle, and this
 * prints what the screen shows. Left out of the default test run; the README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		// setup() takes the activity through create, start, resume and visible, so the screen is
		// fully built before it is read.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Title: " + activity.getActionBar().getTitle());
		ListAdapter drawer = ((ListView) activity.findViewById(R.id.list_newspapersmenu)).getAdapter();
		for (int i = 0; i < drawer.getCount(); i++)
			System.out.println("Drawer: " + ((TextView) drawer.getView(i, null, null)).getText());
		// webView is static, so this reads the view of the last activity built.
		System.out.println("WebView: " + MainActivity.webView.getUrl());
	}
}
