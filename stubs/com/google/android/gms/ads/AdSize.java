/*
 * Stand-in for the ads SDK's AdSize (the ad service is not rebuilt): only the banner size the
 * app names.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
