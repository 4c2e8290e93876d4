// Stand-in for the Unity Ads SDK (not the real library): offline, no placement is ever ready, and
// a show is answered with a show error to the listeners.
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    /**
     * Does nothing, whereas Unity Ads starts its SDK with the game id here.
     */
    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
        for (IUnityAdsListener listener : listeners) {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
        }
    }
}
