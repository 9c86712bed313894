// Stand-in for the StartApp ad SDK, which no registry serves: a 300x250 banner slot that shows
// one plain solid box once it is loaded.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class Mrec extends View {

    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        setBackgroundColor(Color.rgb(255, 193, 7));
    }
}
