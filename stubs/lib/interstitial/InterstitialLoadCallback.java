// Stand-in for the ad SDK's interstitial load callback.
package interstitial;

import adload.AdLoadError;

public interface InterstitialLoadCallback {
    void onLoaded(Object interstitialAd);

    void onFailedToLoad(AdLoadError loadAdError);
}
