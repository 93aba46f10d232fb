package zaltador.nagalandlottery;

import adinit.InitListener;

/**
 * Listener passed to MobileAds.a by FolafolActivity; its callback does nothing.
 */
public final class FolafolInitListener implements InitListener {
    @Override
    public final void onInitialized() {
        // I need empty body
    }
}
