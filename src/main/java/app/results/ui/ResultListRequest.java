package app.results.ui;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import zaltador.nagalandlottery.Yesterday;

public final class ResultListRequest extends o2.i_2 {
    public final Yesterday activity;

    public ResultListRequest(Yesterday yesterday, ReportResponseListener reportResponseListener, LoginErrorListener loginErrorListener) {
        super("http://lottery-results.example/Onlynews/mobile/today_result_list.php", reportResponseListener, loginErrorListener);
        this.activity = yesterday;
    }

    @Override // o2.i_2
    public final Map<String, String> j() {
        Yesterday yesterday = this.activity;
        yesterday.getSharedPreferences("prefName", 0).getString("USER_ID_KEY", "");
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(yesterday.calendar.getTime());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("c_date", format);
        hashMap.put("category", "1");
        return hashMap;
    }
}
