package com.google.android.gms.ads;

/** Stand-in for the ads SDK's listener; the stand-in ads never call it, as no ad is shown. */
public class AdListener {
    public void onAdClosed() {
    }
}
