// Stand-in for the Meishu ad SDK (com.meishu.sdk.core.ad.splash.SplashAdLoader, not served): there is no
// ad network here, so loadAd always answers "no ad" (onAdError) on the main thread.
package com.meishu.sdk.core.ad.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAdLoader {
    private final SplashAdListener listener;
    private int width;
    private int height;

    public SplashAdLoader(Context context, ViewGroup adContainer, String posId, SplashAdListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void setAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdError();
        });
    }
}
