/*
 * Stand-in for the ad service's AdListener: onAdLoaded() is called when the ad has loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
