/*
 * Stand-in for the ad service's AdRequest: a request that asks for nothing in particular. No
 * network, no real ads.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
