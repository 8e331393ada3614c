// Stand-in for Google Mobile Ads, which no registry here serves: only what MainActivity uses.
package com.google.android.gms.ads;

/**
 * Told what happens to an ad; every callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
