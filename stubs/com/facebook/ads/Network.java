// Stand-in for the ad network itself, which is not rebuilt: like a network that cannot be
// reached it answers every request with no fill, unless a test sets fill. It answers later on
// the main thread, never from inside loadAd.
package com.facebook.ads;

import android.os.Handler;

public final class Network {
    public static boolean fill = false;

    private Network() {
    }

    static void answer(Handler answers, Runnable onFill, Runnable onNoFill) {
        answers.post(fill ? onFill : onNoFill);
    }

    static AdError noFill() {
        return new AdError("No fill: the ad network is a stand-in here");
    }
}
