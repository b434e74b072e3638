/*
 * Stand-in for the StartApp ad SDK's interstitial ad, an ad service that is not rebuilt here: it
 * only lets the detail screens run. It loads and shows nothing.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

    /**
     * The context is ignored; the real StartAppAd uses it to load ads.
     */
    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public void showAd() {
    }

    public void onBackPressed() {
    }
}
