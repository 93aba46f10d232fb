/*
 * Click listener that does nothing; ImagesActivity attaches it to its full-result button.
 */
package zaltador.nagalandlottery;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // I need empty body
    }
}
