// Stand-in for the ad network's SDK (not served here): a banner that, on fill, shows as a plain
// grey bar of its size's height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final AdSize adSize;
    private final Handler answers = new Handler(Looper.getMainLooper());

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        Network.answer(answers, () -> {
            setBackgroundColor(Color.LTGRAY);
            setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
        }, () -> Log.w("AdView", Network.noFill().getErrorMessage()));
    }

    public void destroy() {
        answers.removeCallbacksAndMessages(null);
    }
}
