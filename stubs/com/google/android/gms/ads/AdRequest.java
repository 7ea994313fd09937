// Stand-in for the Google Mobile Ads SDK's AdRequest (an ad service no registry here serves):
// only what Admob calls. A request carries nothing; the stand-in's ads need no targeting.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
