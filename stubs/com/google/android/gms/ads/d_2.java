// Stand-in for the ad service's request builder under its shortened name. The request it builds
// carries nothing, since no ad service is reached.
package com.google.android.gms.ads;

public class d_2 {

    /** An ad request as AdView.a takes it. */
    public static final class Request {
        private Request() {
        }
    }

    /** Builds the request. */
    public Request a() {
        return new Request();
    }
}
