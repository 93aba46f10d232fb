// Stand-in for Material's snackbar action listener: runs the action, then dismisses the snackbar.
package snackbarsupport;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class ActionClickWrapper implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public ActionClickWrapper(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
        snackbar.b(1);
    }
}
