/*
 * Dialog button handler that closes FirstActivity.
 */
package app.results.ui;

import android.content.DialogInterface;

import zaltador.nagalandlottery.FirstActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener{
    public final FirstActivity activity;

    /**
     * Finishes the activity whichever button was pressed, since neither the dialog nor the index i
     * is inspected.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }

    public FinishOnClickListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }
}
