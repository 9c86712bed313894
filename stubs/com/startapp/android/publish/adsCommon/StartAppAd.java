// Stand-in for the StartApp ad SDK, which no registry serves: an interstitial with no server
// behind it. A load is answered later on the main thread; showing one only logs.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
        Log.i(StartAppSDK.TAG, "splash ad disabled");
    }

    public void loadAd() {
        Log.i(StartAppSDK.TAG, "interstitial requested for " + context);
    }

    public void loadAd(final AdEventListener listener) {
        loadAd();
        // Always reports success, whereas the StartApp SDK can call onFailedToReceiveAd.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onReceiveAd(StartAppAd.this);
            }
        });
    }

    public void showAd() {
        Log.i(StartAppSDK.TAG, "the interstitial would show now");
    }
}
