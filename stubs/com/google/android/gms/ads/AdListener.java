// Stand-in for the ad SDK's AdListener: ad events, each empty unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {}
	public void onAdFailedToLoad(int errorCode) {}
	public void onAdOpened() {}
	public void onAdLeftApplication() {}
	public void onAdClosed() {}
}
