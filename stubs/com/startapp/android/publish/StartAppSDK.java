/*
 * Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: it only lets the
 * detail screens run. It shows no ads and contacts no server.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    /**
     * All arguments are ignored; the SDK's init uses the ids to register the app.
     */
    public static void init(Context context, String accountId, String appId, boolean returnAds) {
    }
}
