/*
 * Handles the fullscreen screen's results reply. It closes the progress dialog, parses the JSON
 * and picks the draw array chosen by the screen's url. From that array's first entry it stores the
 * two numbers and loads the photo into the screen's image view.
 */
package results;

import android.util.Log;

import com.android.volley.Response;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zaltador.nagalandlottery.fullscreen;

public final class FullResultResponseListener implements Response.Listener<String> {
    public final fullscreen activity;

    public FullResultResponseListener(fullscreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        Log.d("report", "Register Response: " + response);
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        try {
            JSONObject reply = new JSONObject(response);
            // When "error" is true, nothing is stored. A missing key or malformed JSON throws a
            // JSONException, which is only printed, so the screen's fields keep their earlier
            // values.
            if (!reply.getBoolean("error")) {
                // The draw's array is "result" + url, url being "1" to "4".
                JSONArray draw = reply.getJSONArray("result" + activity.url);
                // An empty array also leaves primaryResut, secondryResult and the photo untouched.
                if (draw.length() > 0) {
                    // Only entry 0 is read. Its "number5" becomes primaryResut and its "number4"
                    // becomes secondryResult.
                    activity.primaryResut = draw.getJSONObject(0).getString("number5");
                    activity.secondryResult = draw.getJSONObject(0).getString("number4");
                    // The photo value is a file name appended to the uploads path, and Picasso
                    // loads the result into photoView asynchronously.
                    Picasso.with(activity).load("http://lottery-results.example/Onlynews/admin/uploads/" + draw.getJSONObject(0).getString("photo")).into(activity.photoView);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
