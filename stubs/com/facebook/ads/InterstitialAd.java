// Stand-in for the ad network's SDK (not served here): an interstitial that is loaded with a
// listener and, once loaded, shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private final Handler answers = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        Network.answer(answers, () -> listener.onAdLoaded(this), () -> listener.onError(this, Network.noFill()));
    }

    /**
     * Unlike the real SDK, which shows a full-screen ad, this stub only calls
     * onInterstitialDisplayed at once, never onInterstitialDismissed.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        answers.removeCallbacksAndMessages(null);
    }

    public static class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
