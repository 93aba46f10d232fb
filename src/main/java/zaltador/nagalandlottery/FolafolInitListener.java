/*
 * Initialization callback that ignores the event; FolafolActivity passes one to MobileAds.a.
 */
package zaltador.nagalandlottery;

import adlisteners.InitializationListener;

public final class FolafolInitListener implements InitializationListener {
    @Override
    public final void onInitialized() {
        // I need empty body
    }
}
