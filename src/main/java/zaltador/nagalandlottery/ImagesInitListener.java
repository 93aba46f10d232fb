/*
 * Initialization callback that ignores the event; ImagesActivity passes one to MobileAds.a.
 */
package zaltador.nagalandlottery;

import adlisteners.InitializationListener;

public final class ImagesInitListener implements InitializationListener {
    @Override
    public final void onInitialized() {
        // I need empty body
    }
}
