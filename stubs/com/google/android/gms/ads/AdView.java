// Stand-in for the ad service's banner view. It is a plain view that shows no ad: the layout
// draws it as a solid band, and a request handed to it loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The real AdView is a ViewGroup that loads ads; this is a plain View.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes an ad request; no ad service is reached, so nothing loads. */
    public void loadAd(AdRequest request) {
    }
}
