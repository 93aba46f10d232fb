package app.results.ui;

import android.util.Log;
import android.widget.Toast;

import zaltador.nagalandlottery.Yesterday;

import n2.p;
import n2.t_2;

public final class LoginErrorListener implements p.a_2 {
    public final Yesterday activity;

    public LoginErrorListener(Yesterday yesterday) {
        this.activity = yesterday;
    }

    @Override // n2.p.a_2
    public final void a(t_2 error) {
        Log.e("report", "Login Error: " + error.getMessage());
        Yesterday yesterday = this.activity;
        Toast.makeText(yesterday.getApplicationContext(), error.getMessage(), 1).show();
        if (yesterday.progressDialog.isShowing()) {
            yesterday.progressDialog.dismiss();
        }
    }
}
