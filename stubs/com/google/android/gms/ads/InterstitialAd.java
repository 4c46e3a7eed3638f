/*
 * Stand-in for the ad service's interstitial: loadAd reports the load to the listener on the main
 * thread after it returns; isLoaded() says whether the ad has loaded, show() shows it as a plain
 * dialog. No network, no real ads.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class InterstitialAd {

	private final Context context;

	private String adUnitId;

	private AdListener adListener;

	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		// Always loads and ignores the request, unlike the real ad, which can fail to load.
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			if (adListener != null)
				adListener.onAdLoaded();
		});
	}

	/** Whether the ad has loaded. */
	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the ad. */
	public void show() {
		TextView text = new TextView(context);
		text.setText("Ad: " + adUnitId);
		Dialog dialog = new Dialog(context);
		dialog.setContentView(text);
		dialog.show();
	}
}
