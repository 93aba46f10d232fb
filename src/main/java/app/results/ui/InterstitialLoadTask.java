package app.results.ui;

import l3.r2_2;

import zaltador.nagalandlottery.FirstActivity;

public final class InterstitialLoadTask implements t6.a_2 {
    public final FirstActivity activity;

    @Override // t6.a_2
    public final void a() {
        FirstActivity firstActivity = this.activity;
        if (firstActivity.consentInfo.a() && !firstActivity.adsInitialized.getAndSet(true)) {
            r2_2.c().d(firstActivity, null);
        }
    }

    public InterstitialLoadTask(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }
}
