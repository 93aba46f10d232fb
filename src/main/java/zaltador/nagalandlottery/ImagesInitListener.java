package zaltador.nagalandlottery;

import adinit.InitListener;

/**
 * Listener passed to MobileAds.a by ImagesActivity; its callback does nothing.
 */
public final class ImagesInitListener implements InitListener {
    @Override
    public final void onInitialized() {
        // I need empty body
    }
}
