// Stand-in for the AdMob SDK (not the real library): the only error it reports is no fill.
package com.google.android.gms.ads;

public class LoadAdError {
}
