package app.results.ui;

import android.util.Log;

import c8.r_2;

import zaltador.nagalandlottery.Yesterday;

import n2.p;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportResponseListener implements p.b_2 {
    public final Yesterday activity;

    @Override // n2.p.b_2
    public final void a(Object obj) {
        String response = (String) obj;
        Log.d("report", "Register Response: " + response.toString());
        Yesterday yesterday = this.activity;
        if (yesterday.progressDialog.isShowing()) {
            yesterday.progressDialog.dismiss();
        }
        if (!response.equals("null")) {
            try {
                boolean z = new JSONObject(response).getBoolean("error");
                yesterday.secondaryList.clear();
                yesterday.numbersList.clear();
                if (!z) {
                    JSONArray jSONArray = new JSONObject(response).getJSONArray("result1");
                    if (jSONArray.length() > 0) {
                        for (int i = 0; i < jSONArray.length(); i++) {
                            r_2.d().e("http://lottery-results.example/Onlynews/admin/uploads/" + jSONArray.getJSONObject(i).getString("photo")).a(yesterday.morningImage);
                            yesterday.secondaryList.add(jSONArray.getJSONObject(i).getString("number4"));
                            yesterday.numbersList.add(jSONArray.getJSONObject(i).getString("number5"));
                        }
                        yesterday.primaryResult = yesterday.numbersList.get(0);
                        yesterday.secondaryResult = yesterday.secondaryList.get(0);
                    } else {
                        yesterday.secondaryList.add("");
                        yesterday.numbersList.add("");
                        r_2.d().f().a(yesterday.morningImage);
                    }
                    JSONArray jSONArray2 = new JSONObject(response).getJSONArray("result2");
                    if (jSONArray2.length() > 0) {
                        for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                            r_2.d().e("http://lottery-results.example/Onlynews/admin/uploads/" + jSONArray2.getJSONObject(i2).getString("photo")).a(yesterday.dayImage);
                            yesterday.secondaryList.add(jSONArray2.getJSONObject(i2).getString("number4"));
                            yesterday.numbersList.add(jSONArray2.getJSONObject(i2).getString("number5"));
                        }
                    } else {
                        yesterday.secondaryList.add("");
                        yesterday.numbersList.add("");
                        r_2.d().f().a(yesterday.dayImage);
                    }
                    JSONArray jSONArray3 = new JSONObject(response).getJSONArray("result3");
                    if (jSONArray3.length() > 0) {
                        for (int i3 = 0; i3 < jSONArray3.length(); i3++) {
                            r_2.d().e("http://lottery-results.example/Onlynews/admin/uploads/" + jSONArray3.getJSONObject(i3).getString("photo")).a(yesterday.eveningImage);
                            yesterday.secondaryList.add(jSONArray3.getJSONObject(i3).getString("number4"));
                            yesterday.numbersList.add(jSONArray3.getJSONObject(i3).getString("number5"));
                        }
                        return;
                    }
                    yesterday.secondaryList.add("");
                    yesterday.numbersList.add("");
                    r_2.d().f().a(yesterday.eveningImage);
                    return;
                }
                new JSONObject(response).getString("message");
                if (this.activity.progressDialog.isShowing()) {
                    this.activity.progressDialog.dismiss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public ReportResponseListener(Yesterday yesterday) {
        this.activity = yesterday;
    }
}
