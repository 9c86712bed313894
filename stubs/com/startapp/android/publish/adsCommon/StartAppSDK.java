// Stand-in for the StartApp ad SDK, which no registry serves: only what the app calls.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    static final String TAG = "StartAppStandIn";

    public static void init(Context context, String appId, boolean returnAds) {
        Log.i(TAG, "init " + appId + " returnAds=" + returnAds);
    }
}
