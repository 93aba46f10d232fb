/*
 * Click listener whose handler is empty, so tapping its view has no effect.
 */
package app.results.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
