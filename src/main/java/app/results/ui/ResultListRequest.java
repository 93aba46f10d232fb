/*
 * Volley POST request for the Yesterday screen's result list, wired to ReportResponseListener for
 * replies and LoginErrorListener for failures.
 */
package app.results.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import zaltador.nagalandlottery.Yesterday;

public final class ResultListRequest extends StringRequest {
    public final Yesterday activity;

    public ResultListRequest(Yesterday yesterday, ReportResponseListener reportResponseListener, LoginErrorListener loginErrorListener) {
        super(Request.Method.POST, "http://lottery-results.example/Onlynews/mobile/today_result_list.php", reportResponseListener, loginErrorListener);
        this.activity = yesterday;
    }

    /**
     * Volley reads these form parameters when it builds the body, so c_date reflects
     * activity.calendar at send time, formatted as a four-digit year, month and day joined by
     * hyphens; category is always 1.
     */
    @Override // com.android.volley.Request
    public final Map<String, String> getParams() {
        this.activity.getSharedPreferences("prefName", Context.MODE_PRIVATE).getString("USER_ID_KEY", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("c_date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this.activity.calendar.getTime()));
        params.put("category", "1");
        return params;
    }
}
