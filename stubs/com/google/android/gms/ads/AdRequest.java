// Stand-in for the ad service's request and its builder. The request carries nothing, since no ad
// service is reached.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    /** Builds an ad request as AdView.loadAd takes it. */
    public static final class Builder {

        /**
         * Only build exists here; the real builder also offers setters like addKeyword.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
