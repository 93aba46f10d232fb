package app.results.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.squareup.picasso.Picasso;

import zaltador.nagalandlottery.Yesterday;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportResponseListener implements Response.Listener {
    public final Yesterday activity;

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String response = (String) obj;
        Log.d("report", "Register Response: " + response.toString());
        Yesterday yesterday = this.activity;
        if (yesterday.progressDialog.isShowing()) {
            yesterday.progressDialog.dismiss();
        }
        if (!response.equals("null")) {
            try {
                boolean z = new JSONObject(response).getBoolean("error");
                yesterday.numbersList2.clear();
                yesterday.numbersList.clear();
                if (!z) {
                    // Only each section's first entry is read, so list index i is draw i + 1.
                    JSONArray jSONArray = new JSONObject(response).getJSONArray("result1");
                    if (jSONArray.length() > 0) {
                        for (int i = 0; i < 1; i++) {
                            Picasso.with(yesterday).load("http://lottery-results.example/Onlynews/admin/uploads/" + jSONArray.getJSONObject(i).getString("photo")).into(yesterday.imgMor);
                            yesterday.numbersList2.add(jSONArray.getJSONObject(i).getString("number4"));
                            yesterday.numbersList.add(jSONArray.getJSONObject(i).getString("number5"));
                        }
                        yesterday.primaryResut = yesterday.numbersList.get(0);
                        yesterday.secondryResult = yesterday.numbersList2.get(0);
                    } else {
                        yesterday.numbersList2.add("");
                        yesterday.numbersList.add("");
                        Picasso.with(yesterday).load((String) null).into(yesterday.imgMor);
                    }
                    JSONArray jSONArray2 = new JSONObject(response).getJSONArray("result2");
                    if (jSONArray2.length() > 0) {
                        for (int i2 = 0; i2 < 1; i2++) {
                            Picasso.with(yesterday).load("http://lottery-results.example/Onlynews/admin/uploads/" + jSONArray2.getJSONObject(i2).getString("photo")).into(yesterday.imgDay);
                            yesterday.numbersList2.add(jSONArray2.getJSONObject(i2).getString("number4"));
                            yesterday.numbersList.add(jSONArray2.getJSONObject(i2).getString("number5"));
                        }
                    } else {
                        yesterday.numbersList2.add("");
                        yesterday.numbersList.add("");
                        Picasso.with(yesterday).load((String) null).into(yesterday.imgDay);
                    }
                    JSONArray jSONArray3 = new JSONObject(response).getJSONArray("result3");
                    if (jSONArray3.length() > 0) {
                        for (int i3 = 0; i3 < 1; i3++) {
                            Picasso.with(yesterday).load("http://lottery-results.example/Onlynews/admin/uploads/" + jSONArray3.getJSONObject(i3).getString("photo")).into(yesterday.imgEve);
                            yesterday.numbersList2.add(jSONArray3.getJSONObject(i3).getString("number4"));
                            yesterday.numbersList.add(jSONArray3.getJSONObject(i3).getString("number5"));
                        }
                        return;
                    }
                    yesterday.numbersList2.add("");
                    yesterday.numbersList.add("");
                    Picasso.with(yesterday).load((String) null).into(yesterday.imgEve);
                    return;
                }
                new JSONObject(response).getString("message");
                if (this.activity.progressDialog.isShowing()) {
                    this.activity.progressDialog.dismiss();
                }
            } catch (JSONException e) {
                Toast.makeText(yesterday.getApplicationContext(), e.getMessage(), 1).show();
                e.printStackTrace();
            }
        }
    }

    public ReportResponseListener(Yesterday yesterday) {
        this.activity = yesterday;
    }
}
