// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
// EditorActivity calls. Nothing is fetched; an ad "loads" on the main looper after a short wait.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
