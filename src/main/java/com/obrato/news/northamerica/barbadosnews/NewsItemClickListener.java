package com.obrato.news.northamerica.barbadosnews;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obrato.news.northamerica.barbadosnews.model.NewsMenuItem;

/**
 * Opens the selected news source and requests an interstitial ad on every
 * fourth click.
 */
class NewsItemClickListener implements AdapterView.OnItemClickListener {

	/** The main activity. */
	final MainActivity mainActivity;

	/**
	 * Instantiates a new news item click listener.
	 *
	 * @param mainActivity the main activity
	 */
	NewsItemClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView adapterView, View v, int pos, long id) {
		// The counter lives on the activity, so it keeps counting for as long as that activity
		// instance exists.
		mainActivity.adClickCount++;
		// A new interstitial is built and requested on clicks 4, 8, 12 and so on; the listener
		// shows it once it loads.
		if (this.mainActivity.adClickCount % 4 == 0) {
			mainActivity.interstitialAd = new InterstitialAd(mainActivity);
			mainActivity.interstitialAd.setAdUnitId(mainActivity.getString(R.string.interstitial_banner_ad_unit_id));
			mainActivity.interstitialRequest = new AdRequest.Builder().build();
			mainActivity.interstitialAd.loadAd(mainActivity.interstitialRequest);
			this.mainActivity.interstitialAd.setAdListener(new InterstitialAdListener(this));
		}
		// The list index is mapped to a newsId through positionToId, because the drawer shows only
		// the active sources.
		String selectedNewsId = mainActivity.positionToId.get(pos).toString();
		this.mainActivity.showNews(pos, selectedNewsId, (NewsMenuItem) mainActivity.newsById.get(selectedNewsId));
	}
}
