package app.results.ui;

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

    @Override // com.android.volley.Request
    public final Map<String, String> getParams() {
        Yesterday yesterday = this.activity;
        yesterday.getSharedPreferences("prefName", 0).getString("USER_ID_KEY", "");
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(yesterday.calendar.getTime());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("c_date", format);
        hashMap.put("category", "1");
        return hashMap;
    }
}
