// Stand-in for the Google Mobile Ads SDK's AdSize (an ad service no registry here serves):
// only the size Admob asks for.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
