// Stand-in for the Meishu ad SDK (com.meishu.sdk.core.ad.splash.ISplashAd, not served): a loaded splash
// ad. The stand-in loader never loads one.
package com.meishu.sdk.core.ad.splash;

public interface ISplashAd<T> {
    interface InteractionListener {
        void onAdClicked();
    }

    class AdData {
        private String sdkName;

        public String getSdkName() {
            return sdkName;
        }
    }

    AdData getData();

    void setInteractionListener(InteractionListener listener);
}
