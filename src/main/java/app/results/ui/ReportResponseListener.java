/*
 * Handles the string reply of ResultListRequest for the Yesterday screen. It closes the progress
 * dialog, parses the JSON body, clears the activity's two number lists and refills them from the
 * sections result1, result2 and result3, loading each section's photo into imgMor, imgDay and
 * imgEve in turn. Parsing failures surface as a toast.
 */
package app.results.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.squareup.picasso.Picasso;

import zaltador.nagalandlottery.Yesterday;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportResponseListener implements Response.Listener<String> {
    public final Yesterday activity;

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String response) {
        Log.d("report", "Register Response: " + response);
        Yesterday yesterday = this.activity;
        // Closed before any parsing so the dialog goes away whatever the body contains.
        if (yesterday.progressDialog.isShowing()) {
            yesterday.progressDialog.dismiss();
        }
        // A body that is exactly the text null leaves the lists and images untouched.
        if (!response.equals("null")) {
            try {
                boolean error = new JSONObject(response).getBoolean("error");
                // Both lists are emptied even when error is true, so an error reply leaves them
                // empty.
                yesterday.numbersList2.clear();
                yesterday.numbersList.clear();
                if (!error) {
                    // Only each section's first entry is read, so list index i is draw i + 1.
                    JSONArray result1 = new JSONObject(response).getJSONArray("result1");
                    // Every section appends exactly one entry to each list, padding with empty
                    // strings when the section is empty, so a full reply leaves both lists three
                    // long; for example, result1 with number4 12 and number5 34 followed by an
                    // empty result2 gives numbersList 34 and then an empty string.
                    if (result1.length() > 0) {
                        for (int i = 0; i < 1; i++) {
                            Picasso.with(yesterday).load("http://lottery-results.example/Onlynews/admin/uploads/" + result1.getJSONObject(i).getString("photo")).into(yesterday.imgMor);
                            yesterday.numbersList2.add(result1.getJSONObject(i).getString("number4"));
                            yesterday.numbersList.add(result1.getJSONObject(i).getString("number5"));
                        }
                        // primaryResut and secondryResult are set only from a non-empty result1;
                        // with an empty result1 they keep their earlier values.
                        yesterday.primaryResut = yesterday.numbersList.get(0);
                        yesterday.secondryResult = yesterday.numbersList2.get(0);
                    } else {
                        yesterday.numbersList2.add("");
                        yesterday.numbersList.add("");
                        Picasso.with(yesterday).load((String) null).into(yesterday.imgMor);
                    }
                    JSONArray result2 = new JSONObject(response).getJSONArray("result2");
                    if (result2.length() > 0) {
                        for (int i = 0; i < 1; i++) {
                            Picasso.with(yesterday).load("http://lottery-results.example/Onlynews/admin/uploads/" + result2.getJSONObject(i).getString("photo")).into(yesterday.imgDay);
                            yesterday.numbersList2.add(result2.getJSONObject(i).getString("number4"));
                            yesterday.numbersList.add(result2.getJSONObject(i).getString("number5"));
                        }
                    } else {
                        yesterday.numbersList2.add("");
                        yesterday.numbersList.add("");
                        Picasso.with(yesterday).load((String) null).into(yesterday.imgDay);
                    }
                    JSONArray result3 = new JSONObject(response).getJSONArray("result3");
                    if (result3.length() > 0) {
                        for (int i = 0; i < 1; i++) {
                            Picasso.with(yesterday).load("http://lottery-results.example/Onlynews/admin/uploads/" + result3.getJSONObject(i).getString("photo")).into(yesterday.imgEve);
                            yesterday.numbersList2.add(result3.getJSONObject(i).getString("number4"));
                            yesterday.numbersList.add(result3.getJSONObject(i).getString("number5"));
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
                // Any missing key or wrong type lands here after the lists were already cleared
                // and possibly partly refilled, so the screen can be left with an incomplete set.
                Toast.makeText(yesterday.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    public ReportResponseListener(Yesterday yesterday) {
        this.activity = yesterday;
    }
}
