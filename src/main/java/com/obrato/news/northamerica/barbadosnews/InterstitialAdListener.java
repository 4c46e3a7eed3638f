package com.obrato.news.northamerica.barbadosnews;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that asks the main activity to show the interstitial ad.
 */
class InterstitialAdListener extends AdListener {
	
	/** The parent listener. */
	final NewsItemClickListener parentListener;

	/**
	 * Instantiates a new interstitial ad listener.
	 *
	 * @param parentListener the parent listener
	 */
	InterstitialAdListener(NewsItemClickListener parentListener) {
		this.parentListener = parentListener;
	}

	/**
	 * Shows the interstitial ad if it is loaded.
	 */
	@Override
	public void onAdLoaded() {
		// Called by the ad library once loading finishes; maybeShowAd shows the ad only if it
		// reports itself ready.
		this.parentListener.mainActivity.maybeShowAd();
	}
}
