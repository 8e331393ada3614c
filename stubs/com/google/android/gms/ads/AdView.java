// Stand-in for Google Mobile Ads, which no registry here serves: only what MainActivity uses.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner from the layout; once an ad is loaded it shows a plain grey band.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Paints grey instead of fetching an ad.
        setBackgroundColor(Color.LTGRAY);
    }
}
