/*
 * Stand-in for the support library's DrawerLayout, under the shortened member names that the app
 * calls: a plain frame whose last child is the drawer, shown over the content while open and
 * hidden while closed.
 */
package android.support.v4.widget;

import android.content.Context;
import android.support.v4.app.ActionBarDrawerToggle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

	private ActionBarDrawerToggle listener;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		getChildAt(getChildCount() - 1).setVisibility(GONE);
	}

	public void setDrawerListener(ActionBarDrawerToggle listener) {
		this.listener = listener;
	}

	/** Opens the drawer. */
	public void h(View drawerView) {
		drawerView.setVisibility(VISIBLE);
		if (listener != null)
			listener.a(drawerView);
	}

	/** Closes the drawer. */
	public void i(View drawerView) {
		drawerView.setVisibility(GONE);
		if (listener != null)
			listener.b(drawerView);
	}

	/** Whether the drawer is open. */
	public boolean j(View drawerView) {
		return drawerView.getVisibility() == VISIBLE;
	}
}
