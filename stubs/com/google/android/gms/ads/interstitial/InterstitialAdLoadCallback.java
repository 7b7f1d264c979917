// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
// EditorActivity calls. Nothing is fetched; an ad "loads" on the main looper after a short wait.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
