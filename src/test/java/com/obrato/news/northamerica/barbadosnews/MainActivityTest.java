/*
 * Robolectric tests of MainActivity. launch runs the activity through setup. The helpers read the
 * drawer ListView, build rows through its adapter, and advance the main looper so the DrawerLayout
 * slide finishes before the tests check drawer state. database opens the same "barbadosnewsDB"
 * file the app writes, so tests can read and change the barbadosnews table directly.
 * MainActivity.webView is static, so tests read it from the class, and one test checks which
 * activity owns it as activities are destroyed.
 */
package com.obrato.news.northamerica.barbadosnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The order matches newsposition order, which is also the order of the drawer rows after
	 * launch.
	 */
	static final String[] NAMES = {"Nation News", "Barbados Today", "Barbados Advocate", "Loop Barbados"};

	static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static SQLiteDatabase database() {
		return RuntimeEnvironment.getApplication().openOrCreateDatabase("barbadosnewsDB", Context.MODE_PRIVATE, null);
	}

	static ListView drawer(MainActivity activity) {
		return (ListView) activity.findViewById(R.id.list_newspapersmenu);
	}

	static String drawerTitle(MainActivity activity, int position) {
		// A null convertView makes the adapter build a fresh row, so the text is exactly what it
		// sets for that position.
		return ((CheckedTextView) drawer(activity).getAdapter().getView(position, null, null)).getText().toString();
	}

	static boolean drawerOpen(MainActivity activity) {
		return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(drawer(activity));
	}

	static void pick(MainActivity activity, int position) {
		// The null view is passed with id equal to position, matching DrawerAdapter.getItemId.
		drawer(activity).performItemClick(null, position, position);
		settle(activity);
	}

	/** Runs the drawer's slide to its end: it settles over two drawn frames. */
	static void settle(MainActivity activity) {
		// Each pass moves the clock one second, then computeScroll steps the drawer's scroller one
		// frame.
		for (int frame = 0; frame < 2; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			activity.findViewById(R.id.drawer_layout).computeScroll();
		}
		// The final idle runs whatever the settled drawer posted, such as its open or close
		// callbacks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchStoresSourcesListsThemAndOpensTheFirst() {
		MainActivity activity = launch();
		SQLiteDatabase db = database();
		// Ordering by newsposition puts the first source in row 0.
		Cursor rows = db.rawQuery("SELECT newsTitle, newsURL, isActive FROM barbadosnews ORDER BY newsposition", null);
		assertEquals(4, rows.getCount());
		rows.moveToFirst();
		assertEquals("Nation News", rows.getString(0));
		assertEquals("https://www.nationnews.com/", rows.getString(1));
		assertEquals("true", rows.getString(2));
		rows.close();
		db.close();
		assertEquals(4, drawer(activity).getCount());
		for (int i = 0; i < 4; i++) {
			CheckedTextView row = (CheckedTextView) drawer(activity).getAdapter().getView(i, null, null);
			assertEquals(NAMES[i], row.getText().toString());
			// Index 0 is the left drawable, where DrawerAdapter puts the icon.
			assertTrue(row.getCompoundDrawables()[0] != null);
		}
		assertEquals("https://www.nationnews.com/", MainActivity.webView.getUrl());
		assertEquals("Nation News", activity.currentTitle);
		assertTrue(drawerOpen(activity));
		// The stub AdView stays GONE until loadAd, so VISIBLE shows that the banner was asked for
		// an ad.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomAdView).getVisibility());
	}

	@Test
	public void pickLoadsSourceAndEveryFourthPickShowsAnInterstitial() {
		MainActivity activity = launch();
		pick(activity, 2);
		assertEquals("https://www.barbadosadvocate.com/", MainActivity.webView.getUrl());
		assertEquals(2, drawer(activity).getCheckedItemPosition());
		assertEquals("Barbados Advocate", activity.getActionBar().getTitle());
		assertFalse(drawerOpen(activity));
		pick(activity, 1);
		pick(activity, 3);
		// After three picks no interstitial exists yet; the fourth pick creates it.
		assertNull(activity.interstitialAd);
		pick(activity, 0);
		// The stub reports the load through a posted message, which settle's idle has already run,
		// so isLoaded is true here.
		assertTrue(activity.interstitialAd.isLoaded());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The fourth pick still loads its source under the ad dialog.
		assertEquals("https://www.nationnews.com/", MainActivity.webView.getUrl());
	}

	@Test
	public void homeButtonTogglesDrawerTitleAndShareItem() {
		MainActivity activity = launch();
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		RoboMenuItem home = new RoboMenuItem(android.R.id.home);
		assertTrue(activity.onOptionsItemSelected(home));
		settle(activity);
		assertFalse(drawerOpen(activity));
		// With the drawer closed, the title is the current source. With it open, the title is the
		// app name and the share item is hidden.
		assertEquals("Nation News", activity.getActionBar().getTitle());
		activity.onPrepareOptionsMenu(menu);
		assertTrue(menu.findItem(R.id.action_shareapp).isVisible());
		assertTrue(activity.onOptionsItemSelected(home));
		settle(activity);
		assertTrue(drawerOpen(activity));
		assertEquals("Barbados News", activity.getActionBar().getTitle());
		activity.onPrepareOptionsMenu(menu);
		assertFalse(menu.findItem(R.id.action_shareapp).isVisible());
	}

	@Test
	public void shareOffersTheAppLink() {
		MainActivity activity = launch();
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_shareapp));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent is wrapped in a chooser, so its extras are read from the chooser's
		// EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(AppStrings.shareSubject, send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(AppStrings.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensTheMarketOrSaysThereIsNone() {
		MainActivity activity = launch();
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_rateApp));
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.obrato.news.northamerica.barbadosnews", market.getDataString());

		// checkActivities(true) makes startActivity throw when nothing resolves the intent, so the
		// second rate request takes the toast path.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_rateApp));
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backGoesBackInHistoryElseAsksBeforeExit() {
		// A second, older activity is kept so its destruction can be checked against the shared
		// static web view.
		ActivityController<MainActivity> older = Robolectric.buildActivity(MainActivity.class).setup();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// Two history entries make canGoBack true, so back steps back once and shows no dialog.
		shadowOf(MainActivity.webView).pushEntryToHistory("https://www.nationnews.com/");
		shadowOf(MainActivity.webView).pushEntryToHistory("https://www.nationnews.com/news");
		activity.onBackPressed();
		assertEquals(1, shadowOf(MainActivity.webView).getGoBackInvocations());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// With no history, back asks before exiting: the negative button keeps the activity and
		// the positive one finishes it.
		shadowOf(MainActivity.webView).setCanGoBack(false);
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		// Destroying the older activity leaves the web view with the newer one; destroying the
		// newer one clears the static to null.
		older.pause().stop().destroy();
		assertEquals(activity, MainActivity.webView.getContext());
		controller.pause().stop().destroy();
		assertNull(MainActivity.webView);
	}

	@Test
	public void followedLinkLoadsInTheSameWebView() {
		launch();
		String link = "https://www.nationnews.com/news/local";
		// A true return means the client handled the link itself by loading it in the same web
		// view.
		assertTrue(shadowOf(MainActivity.webView).getWebViewClient().shouldOverrideUrlLoading(MainActivity.webView, link));
		assertEquals(link, MainActivity.webView.getUrl());
	}

	@Test
	public void tableIsRewrittenAllActiveWhenItsCountDiffers() {
		launch();
		SQLiteDatabase db = database();
		db.execSQL("UPDATE barbadosnews SET isActive = 'false' WHERE newsTitle = ?", new Object[]{"Barbados Today"});
		// The extra row makes five rows against four sources. On launch the table is rewritten
		// with every source active, so Barbados Today, deactivated above, comes back at position
		// 1.
		db.execSQL("INSERT INTO barbadosnews (newsId, isActive) VALUES (?, 'true')", new Object[]{"old_009"});
		db.close();
		MainActivity activity = launch();
		assertEquals(4, drawer(activity).getCount());
		assertEquals("Barbados Today", drawerTitle(activity, 1));
	}
}
