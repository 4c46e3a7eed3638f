/*
 * Stand-in for the ad service's banner: hidden until it is asked for an ad, then shown as the plain
 * strip that the layout draws. No network, no real ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Starts hidden until loadAd, unlike the real AdView.
		setVisibility(GONE);
	}

	public void loadAd(AdRequest request) {
		setVisibility(VISIBLE);
	}
}
