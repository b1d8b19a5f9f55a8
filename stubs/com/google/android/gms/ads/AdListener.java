/*
 * Stand-in for the ads SDK's AdListener (the ad service is not rebuilt): the callbacks an ad
 * view or interstitial reports to, each doing nothing unless a subclass overrides it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
