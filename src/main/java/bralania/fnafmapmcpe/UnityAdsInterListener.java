/*
 * Receives Unity Ads lifecycle callbacks, but every method is empty, so it reacts to no ready,
 * start, finish or error event.
 */
package bralania.fnafmapmcpe;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsInterListener implements IUnityAdsListener {
    @Override
    public void onUnityAdsReady(String s) { }

    @Override
    public void onUnityAdsStart(String s) { }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) { }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) { }
}
