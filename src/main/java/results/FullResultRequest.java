/*
 * A Volley POST that asks for one day's result list for the fullscreen screen. It sends that
 * screen's date together with a fixed category of "1".
 */
package results;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import zaltador.nagalandlottery.fullscreen;

public final class FullResultRequest extends StringRequest {
    public final fullscreen activity;

    public FullResultRequest(fullscreen activity, FullResultResponseListener responseListener, FullResultErrorListener errorListener) {
        super(Request.Method.POST, "http://lottery-results.example/Onlynews/mobile/today_result_list.php", responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("c_date", activity.dateStr);
        hashMap.put("category", "1");
        return hashMap;
    }
}
