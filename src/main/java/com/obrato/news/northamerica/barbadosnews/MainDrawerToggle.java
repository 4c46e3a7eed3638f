package com.obrato.news.northamerica.barbadosnews;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Drawer toggle that switches the action bar title of the main activity.
 */
class MainDrawerToggle extends ActionBarDrawerToggle {

	/** The main activity. */
	final MainActivity mainActivity;

	MainDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openDescRes, int closeDescRes) {
		super(activity, drawerLayout, drawerImageRes, openDescRes, closeDescRes);
		this.mainActivity = mainActivity;
	}

	/**
	 * Shows the original title and refreshes the options menu.
	 */
	@Override
	public void onDrawerOpened(View drawerView) {	
		// Shows the app title while the drawer lists the sources, then rebuilds the menu so
		// onPrepareOptionsMenu can hide the share item.
		mainActivity.getActionBar().setTitle(mainActivity.originalTitle);
		mainActivity.invalidateOptionsMenu();
	}


	/**
	 * Shows the current title and refreshes the options menu.
	 */
	@Override
	public void onDrawerClosed(View drawerView) {
		// Puts back the selected source's title saved by setTitle.
		mainActivity.getActionBar().setTitle(mainActivity.currentTitle);
		mainActivity.invalidateOptionsMenu();
	}
}
