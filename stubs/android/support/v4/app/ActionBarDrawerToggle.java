/*
 * Stand-in for the support library's ActionBarDrawerToggle, under the shortened member names that
 * the app calls: the home button opens and closes the drawer, and a(View) and b(View) are told when
 * it opens and closes.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle {

	private final Activity activity;

	private final DrawerLayout drawerLayout;

	private final int drawerImageRes;

	public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int drawerImageRes,
			int openDescRes, int closeDescRes) {
		this.activity = activity;
		this.drawerLayout = drawerLayout;
		this.drawerImageRes = drawerImageRes;
	}

	/** The drawer has opened. */
	public void a(View drawerView) {
	}

	/** The drawer has closed. */
	public void b(View drawerView) {
	}

	/** Shows the drawer image as the action bar's home indicator. */
	public void a() {
		activity.getActionBar().setHomeAsUpIndicator(drawerImageRes);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		a();
	}

	/** The home item opens a closed drawer and closes an open one; other items are not handled. */
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != android.R.id.home)
			return false;
		View drawerView = drawerLayout.getChildAt(drawerLayout.getChildCount() - 1);
		if (drawerLayout.j(drawerView))
			drawerLayout.i(drawerView);
		else
			drawerLayout.h(drawerView);
		return true;
	}
}
