/*
 * A Runnable that holds the FirstActivity. When it runs, it passes that activity and a new
 * InterstitialLoadTask built for it to ConsentForm.loadAndShowIfRequired.
 */
package consentform;

import app.results.ui.InterstitialLoadTask;

import consent.ConsentForm;

import zaltador.nagalandlottery.FirstActivity;

/**
 * Runs when the consent information is updated: shows the consent form if one is required, then
 * starts the ads.
 */
public final class Consent implements Runnable {
    public final FirstActivity activity;

    public Consent(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ConsentForm.loadAndShowIfRequired(activity, new InterstitialLoadTask(activity));
    }
}
