// Stand-in for Google Mobile Ads, which no registry here serves: only what MainActivity uses.
package com.google.android.gms.ads;

/**
 * A request for an ad. The stand-in's requests carry nothing and never fail.
 */
public class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
