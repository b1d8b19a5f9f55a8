/*
 * Stand-in for the ads SDK's AdRequest (the ad service is not rebuilt): an empty request made by
 * its Builder.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error the stand-in reports for every request: no ad to show. */
    static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
