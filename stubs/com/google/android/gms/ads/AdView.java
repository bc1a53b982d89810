// Stand-in for Google Mobile Ads' banner AdView (play-services-ads 19.x): a plain, empty layout the
// screens can hold (it ignores attributes it does not know); no banner can be fetched here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no ad server: the banner stays an empty frame. */
    public void loadAd(AdRequest request) {
    }
}
