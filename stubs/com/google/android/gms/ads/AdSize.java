// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
// EditorActivity calls. Nothing is fetched; an ad "loads" on the main looper after a short wait.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    final int widthDp;
    final int heightDp;

    AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Always 50 dp high; the SDK works out the height per device.
        return new AdSize(widthDp, 50);
    }
}
