/*
 * Receives the ads initialization callback and ignores it, doing nothing.
 */
package zaltador.nagalandlottery;

import adlisteners.InitializationListener;

public final class AdsInitListener implements InitializationListener {
    @Override
    public final void onInitialized() {
    }
}
