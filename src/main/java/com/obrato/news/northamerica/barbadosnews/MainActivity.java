/*
 * Hosts the news reader: a navigation drawer lists the enabled news sources, and the chosen
 * source's page is shown in a shared WebView inside a NewsWebFragment. onCreate syncs the
 * barbadosnews table with the drawable, name and URL arrays in resources, then builds the drawer
 * from the rows whose isActive is "true", mapping each drawer position to a newsId and each newsId
 * to a NewsMenuItem. showNews hands the URL and an inflated view to the fragment through static
 * fields, which NewsWebFragment reads when its view is created. Options let the user share or rate
 * the app and open CustomizeNewsActivity, which edits the same table.
 */
package com.obrato.news.northamerica.barbadosnews;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obrato.news.northamerica.barbadosnews.adapter.DrawerAdapter;
import com.obrato.news.northamerica.barbadosnews.model.DrawerItem;
import com.obrato.news.northamerica.barbadosnews.model.NewsMenuItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Class MainActivity.
 */
public class MainActivity extends Activity {

	/** The fragment view. */
	public static View fragmentView = null;

	/** The web view. */
	public static WebView webView = null;

	/** The current url. */
	public static String currentUrl = null;

	/** The drawable cache. */
	public static HashMap drawableCache = new HashMap();

	/** The news items. */
	public static ArrayList newsItems = new ArrayList();

	/** The drawer adapter. */
	private DrawerAdapter drawerAdapter;

	/** The initial load. */
	private boolean initialLoad = false;

	/** Number of drawer item clicks, used to pace interstitial ads. */
	int adClickCount = 0;

	/** The current fragment. */
	Fragment currentFragment = null;

	/** The database. */
	SQLiteDatabase database = null;

	/** The ad request. */
	AdRequest adRequest=null;
	
	/** The interstitial request. */
	AdRequest interstitialRequest=null;
	
	/** The icon map. */
	HashMap iconMap=new HashMap();
	
	/** The position to id. */
	HashMap positionToId=new HashMap();
	
	/** The all cursor. */
	Cursor allCursor=null;
	
	/** The active cursor. */
	Cursor activeCursor=null;

	/** The image names, by position. */
	ArrayList imageNames = new ArrayList();
	
	/** The news by id. */
	HashMap newsById=new HashMap();

	/**
	 * Extract image name.
	 *
	 * @param iconPath the icon path
	 * @return the image name
	 */
	private String extractImageName(String iconPath){
		// Takes the third path segment and cuts it at the first dot: for a path such as
		// "res/drawable/abc.png" the segment is "abc.png", which becomes "abc#png" and then "abc".
		// A path with fewer than three segments throws.
		return iconPath.split("/")[2].replace(".", "#").split("#")[0];
	} 

	/**
	 * Show news.
	 *
	 * @param index the index
	 * @param newsId the news id
	 * @param newsItem the news item
	 */
	final void showNews(int index, String newsId, NewsMenuItem newsItem) {

		currentFragment = new NewsWebFragment();

		// Only the first display inflates the shared view and WebView; later calls keep the same
		// WebView, so its back history runs across the sources shown.
		if (initialLoad) {
			fragmentView = getLayoutInflater().inflate(R.layout.fragment_news, null, false);
			webView = (WebView) fragmentView.findViewById(R.id.webview_news);}

		// The fragment reads this static URL when its view is created, which happens after the
		// transaction below is committed.
		currentUrl = newsItem.getNewsUrl();
		if (currentFragment != null) {
			getFragmentManager().beginTransaction().replace(R.id.frame_container, currentFragment).commit();
			drawerList.setItemChecked(index, true);
			drawerList.setSelection(index);
			setTitle(newsItem.getLabel());

			// The first display leaves the drawer open so the source list is in view; later
			// selections close it.
			if (initialLoad){
				drawerLayout.openDrawer(drawerList);
				initialLoad = false;
			}
			else
				drawerLayout.closeDrawer(drawerList);
		} 
		else
			Log.e("MainActivity", "Error in creating fragment");
	}

	/** The original title. */
	CharSequence originalTitle;
	
	/** The current title. */
	CharSequence currentTitle;
	
	/** The nav item names. */
	private String[] navItemNames;
	
	/** The news urls. */
	private String[] newsUrls;
	
	/** The nav icons. */
	private TypedArray navIcons;

	/** The drawer layout. */
	private DrawerLayout drawerLayout;
	
	/** The drawer list. */
	private ListView drawerList;
	
	/** The drawer toggle. */
	private ActionBarDrawerToggle drawerToggle;

	/** The drawer items. */
	private ArrayList drawerItems;

	/**
	 * Share app.
	 */
	private void shareApp() {

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppStrings.shareSubject);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, AppStrings.shareText);
		startActivity(Intent.createChooser(sharingIntent, "Share App link"));
	}

	/**
	 * Close databases.
	 */
	private void closeDatabases() {
		// Both cursors are closed before the database they came from; this runs from onPause,
		// onStop and onDestroy.
		activeCursor.close();
		allCursor.close();
		database.close();
	}

	/**
	 * Rate app.
	 */
	private void rateApp() {
		// The market scheme is handled by the store app; when no activity accepts it, a toast is
		// shown instead.
		Uri uri = Uri.parse("market://details?id=" + AppStrings.packageName);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Open customize.
	 */
	private void openCustomize() {
		Intent intent = new Intent(this, CustomizeNewsActivity.class);
		startActivity(intent);
	}

	/** The interstitial ad. */
	InterstitialAd interstitialAd;

	/**
	 * Maybe show ad.
	 */
	public void maybeShowAd() {
		// Shows the interstitial only once it has loaded; InterstitialAdListener calls this from
		// onAdLoaded.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/** The ad view. */
	AdView adView=null;
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		// Back first walks the WebView's history, then asks before exiting; "Yes" runs
		// ExitDialogListener and "No" only closes the dialog.
		if (webView.canGoBack())
			webView.goBack();
		else{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Are you sure you want to exit?").setCancelable(false).setPositiveButton("Yes", new ExitDialogListener(this)).setNegativeButton("No", null);
			builder.show();
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The drawer toggle is given configuration changes so its indicator stays in step with the
		// drawer.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		adView = (AdView)this.findViewById(R.id.bottomAdView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		originalTitle = currentTitle = getTitle();
		navItemNames = getResources().getStringArray(R.array.nav_drawer_items);
		newsUrls = getResources().getStringArray(R.array.news_urls);
		navIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerList = (ListView) findViewById(R.id.list_newspapersmenu);
		drawerItems = new ArrayList();
		database = openOrCreateDatabase("barbadosnewsDB", MODE_PRIVATE, null);
		// isActive is written as the text 'true' or 'false' and queried against the string "true",
		// so the boolean type name does not turn it into a number.
		database.execSQL("CREATE TABLE IF NOT EXISTS barbadosnews (newsId VARCHAR, newsName VARCHAR, newsposition INTEGER, imageName varchar, newsTitle varchar, newsURL varchar, isActive boolean);");

		allCursor=database.rawQuery("SELECT newsId, newsName, newsposition, imageName, newsTitle, newsURL, isActive FROM barbadosnews", null);
		int dbTableCount=allCursor.getCount();
		int newsItemsCount=navIcons.length();
		boolean isInsertRequired=false;
		// The table is rebuilt when it is empty or its row count differs from the icon count, e.g.
		// 10 rows against 12 icons; a rebuild deletes every row and reinserts all sources as
		// active, so earlier customize choices are reset.
		if(allCursor.getCount()==0||dbTableCount!=newsItemsCount)
		{
			isInsertRequired=true;
		}
		System.out.println("Is Insert required ::::"+isInsertRequired);
		if(isInsertRequired)
		{
			database.beginTransaction();
			// The delete and all inserts share one transaction, committed only after the loop.
			database.execSQL("delete from barbadosnews");
		}		
		for (int i = 0; i < navIcons.length(); i++){

			NewsMenuItem menuItem=new NewsMenuItem();
			String imageName=extractImageName(navIcons.getString(i));
			String newsName=navItemNames[i];
			String newsUrl=newsUrls[i];
			// Ids join the image name and the loop index, e.g. "abc" at index 2 gives "abc_002"
			// and at index 12 "abc_0012".
			String newsid=imageName+"_00"+i; 

			if(isInsertRequired)
			{
				String insertsql="INSERT INTO barbadosnews (newsId,newsName,newsposition,imageName,newsTitle,newsURL,isActive)VALUES(?, ?, ?, ?, ?, ?, 'true')";
				// The newsName column gets the image name and newsTitle gets the drawer label;
				// newsposition is stored as the index's text.
				database.execSQL(insertsql, new Object[]{newsid, imageName, String.valueOf(i), imageName, newsName, newsUrl});					
			}

			// These lookups are filled on every start, not only on a rebuild, because the drawer
			// and showNews read from them.
			iconMap.put(newsid, navIcons.getDrawable(i));
			menuItem.setSortOrder(i);
			menuItem.setNewsId(newsid);
			menuItem.setLabel(newsName);
			menuItem.setImageName(imageName);
			menuItem.setNewsUrl(newsUrl);
			newsById.put(newsid, menuItem);
			imageNames.add(i, imageName);
		}

		if(isInsertRequired)
		{
			database.setTransactionSuccessful();
			database.endTransaction();
		}

		// Only active rows become drawer entries, in cursor order, and positionToId maps each
		// drawer position to its row's newsId; e.g. if only the rows at indices 1 and 3 are
		// active, drawer positions 0 and 1 map to their ids.
		activeCursor=database.rawQuery("SELECT newsId, newsName, newsposition, imageName, newsTitle, newsURL, isActive FROM barbadosnews where isActive = ?", new String[]{"true"});
		String initialNewsId = null;
		int itemPosition = 0;
		if (activeCursor != null) {
			int currentItemCursorPosition = 0;
			boolean firstItemFlag = true;
			if (activeCursor.moveToFirst()){
				do{
					String currentNewsId = activeCursor.getString(activeCursor.getColumnIndex("newsId"));
					String currentNewsName = activeCursor.getString(activeCursor.getColumnIndex("newsName"));
					int currentNewsPosition = Integer.parseInt(activeCursor.getString(activeCursor.getColumnIndex("newsposition")));
					// The first active row becomes the source shown at start, with its stored
					// newsposition kept as the index for showNews.
					if (firstItemFlag){
						firstItemFlag = false;
						itemPosition = currentNewsPosition;
						initialNewsId = currentNewsId;
					}
					String currentNewsTitle = activeCursor.getString(activeCursor.getColumnIndex("newsTitle"));
					Drawable currentNewsIcon = (Drawable) iconMap.get(currentNewsId);
					drawerItems.add(new DrawerItem(currentNewsTitle, currentNewsIcon));
					positionToId.put(currentItemCursorPosition, currentNewsId);
					currentItemCursorPosition += 1;
					}while (activeCursor.moveToNext());
			}
		}

		// Recycled only after every drawable has been copied into iconMap.
		navIcons.recycle();
		drawerList.setOnItemClickListener(new NewsItemClickListener(this));
		drawerAdapter = new DrawerAdapter(getApplicationContext(), drawerItems);
		drawerList.setAdapter(drawerAdapter);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		drawerToggle = new MainDrawerToggle(this, this, drawerLayout, R.drawable.ic_drawer, R.string.app_name, R.string.app_name);
		drawerLayout.setDrawerListener(drawerToggle);
		// With a saved state showNews is not called here, so the restored fragment uses whatever
		// shared views exist.
		if (savedInstanceState == null) {
			initialLoad = true;
			showNews(itemPosition, initialNewsId, (NewsMenuItem) newsById.get(initialNewsId));
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		closeDatabases();
		// The shared views hold this activity as their context; release them unless a newer
		// MainActivity has already put its own views there.
		if (fragmentView != null && fragmentView.getContext() == this) {
			fragmentView = null;
			webView = null;
		}
		finish();
		super.onDestroy();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean handled = true;
		// The toggle gets the item first so the home icon opens and closes the drawer; other items
		// fall through to the switch.
		if (drawerToggle.onOptionsItemSelected(item))
			handled = true;
		else {
			switch (item.getItemId()) {

			case R.id.action_shareapp:
				shareApp();
				break;

			case R.id.action_rateApp:
				rateApp();
				break;

			case R.id.action_customize_news:
				openCustomize();			break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
			}
		}
		return handled;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {	
		closeDatabases();
		super.onPause();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPostCreate(android.os.Bundle)
	 */
	@Override
	protected void onPostCreate(Bundle savedinstancestate) {
		super.onPostCreate(savedinstancestate);
		drawerToggle.syncState();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPrepareOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		boolean isDrawerOpen = drawerLayout.isDrawerOpen(drawerList);
		// MainDrawerToggle invalidates the menu on open and close, so this reruns and hides the
		// share item while the drawer is open.
		menu.findItem(R.id.action_shareapp).setVisible(!isDrawerOpen);
		return super.onPrepareOptionsMenu(menu);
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
		closeDatabases();
		super.onStop();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#setTitle(java.lang.CharSequence)
	 */
	@Override
	public void setTitle(CharSequence title) {
		currentTitle = title;
		if (currentTitle == null)
			onStart();
		getActionBar().setTitle(currentTitle);
	}
}
