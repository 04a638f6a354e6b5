// Stand-in for the Google Mobile Ads listener: no ad service is reached here.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
