/*
 * The Volley error callback for the fullscreen screen's results request. It logs the error
 * message, shows it in a long toast, and closes the screen's progress dialog.
 */
package results;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import zaltador.nagalandlottery.fullscreen;

public final class FullResultErrorListener implements Response.ErrorListener {
    public final fullscreen activity;

    public FullResultErrorListener(fullscreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("report", "Login Error: " + error.getMessage());
        Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        // The dialog is closed only if it is still showing, so an error that arrives after it was
        // closed does nothing more.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
