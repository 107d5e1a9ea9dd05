// Stand-in for the Meishu ad SDK (com.meishu.sdk.core.ad.splash.SplashAdListener, not served).
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.loader.AdPlatformError;

public interface SplashAdListener {
    void onAdLoaded(ISplashAd<?> ad);

    void onAdReady(ISplashAd<?> ad);

    void onAdError();

    void onAdRenderFail(String error, int code);

    void onAdPlatformError(AdPlatformError error);

    void onAdExposure();

    void onAdPresent(ISplashAd<?> ad);

    void onAdTimeOver(ISplashAd<?> ad);

    void onAdSkip(ISplashAd<?> ad);

    void onAdTick(long millis);

    void onAdClosed();
}
