/*
 * Volley error handler passed to ResultListRequest for the Yesterday screen: it logs the failure,
 * shows the error message in a long toast and closes the progress dialog.
 */
package app.results.ui;

import android.util.Log;
import android.widget.Toast;

import zaltador.nagalandlottery.Yesterday;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoginErrorListener implements Response.ErrorListener {
    public final Yesterday activity;

    public LoginErrorListener(Yesterday yesterday) {
        this.activity = yesterday;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        Log.e("report", "Login Error: " + error.getMessage());
        Yesterday yesterday = this.activity;
        Toast.makeText(yesterday.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        // Checked first so that a dialog already closed elsewhere is left alone.
        if (yesterday.progressDialog.isShowing()) {
            yesterday.progressDialog.dismiss();
        }
    }
}
