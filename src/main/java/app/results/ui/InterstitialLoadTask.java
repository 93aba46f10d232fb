/*
 * Task that starts the ad bootstrap for FirstActivity once ads are allowed.
 */
package app.results.ui;

import adsetup.AdsBootstrap;

import zaltador.nagalandlottery.FirstActivity;

public final class InterstitialLoadTask implements t6.a_2 {
    public final FirstActivity activity;

    @Override // t6.a_2
    public final void a() {
        // Consent is checked first, so the flag is not consumed while ads cannot be requested;
        // getAndSet then lets only a call that finds the flag false initialize.
        if (this.activity.consentInfo.canRequestAds() && !this.activity.adsInitialized.getAndSet(true)) {
            AdsBootstrap.getInstance().initialize(this.activity, null);
        }
    }

    public InterstitialLoadTask(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }
}
