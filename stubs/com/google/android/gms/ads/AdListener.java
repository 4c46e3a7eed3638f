/*
 * Stand-in for the ad service's AdListener, under the shortened name that the app calls: a() is
 * called when the ad has loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void a() {
	}
}
