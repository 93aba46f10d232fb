/*
 * Lets the user pick one of three draws, labelled from saved preferences, and check a typed number
 * against that draw's results. onCreate binds the views, passes an ad request to the banner view,
 * loads an interstitial with the same request, shows a blocking progress dialog and queues a
 * ResultListRequest. Choosing a radio button copies that draw's entries from numbersList and
 * numbersList2 into primaryResut and secondryResult. The search button then compares the input
 * with one of those strings and shows the won, bad-luck or coming panel. The lists must already
 * hold three entries when a choice is made; an earlier choice leaves both results empty until the
 * selection changes again.
 */
package zaltador.nagalandlottery;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.results.ui.LoginErrorListener;
import app.results.ui.ReportResponseListener;
import app.results.ui.ResultListRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import adload.AdLoadError;
import adload.AdLoadRequest;

import compat.CompatActivity;

import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

import adlisteners.InitializationListener;

import java.util.ArrayList;
import java.util.Calendar;

public class Yesterday extends CompatActivity {

    public ImageView imgMor, imgDay, imgEve;
    public RadioGroup radioGroup2;
    public RadioButton radioButton2_q1, radioButton2_q2, radioButton2_q3;
    public ProgressDialog progressDialog;
    public LinearLayout resultComeLayout, wonLayout, badLuckLayout, yourNumberSearch, comingLayout;
    public TextView yourSnumber;
    public ImageView searchBtnCheck;
    public EditText searchEditText;
    public Button fullResultBtn2, checkAgainBtn;
    public String primaryResut, secondryResult;

    /**
     * These are parallel lists indexed by draw: entry k of numbersList feeds the 5-character check
     * and entry k of numbersList2 feeds the 4-character check for the same radio button.
     */
    public final ArrayList<String> numbersList2 = new ArrayList<>();
    public final ArrayList<String> numbersList = new ArrayList<>();
    /**
     * Captured when the activity object is built; onCreate later moves it back one day.
     */
    public final Calendar calendar = Calendar.getInstance();

    //Ad
    public AdView mAdView;
    public Interstitial mInterstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yesterday);

        calendar.add(Calendar.DATE, -1);

        // An empty string means no result for the chosen draw, which the search handler turns into
        // the coming panel instead of a verdict.
        primaryResut = "";
        secondryResult = "";

        // Set Ad

        MobileAds.a(this, new InitializationListener() {
            @Override
            public void onInitialized() {

            }
        });
        mAdView = findViewById(R.id.YesterdayBanner);
        AdLoadRequest.Builder adRequest2 = new AdLoadRequest.Builder();
        AdLoadRequest adRequest = new AdLoadRequest(adRequest2);
        mAdView.a(adRequest);

        // End

        // Set Intertital Ad

        String id = getResources().getString(R.string.intertitial);

        // The load is asynchronous: mInterstitialAd stays null until onLoaded runs and is set back
        // to null on failure, which onBackPressed checks.
        Interstitial.load(this, id, adRequest, new InterstitialLoadCallback() {
            @Override
            public void onLoaded(Object interstitialAd) {
                mInterstitialAd = (Interstitial) interstitialAd;
            }

            @Override
            public void onFailedToLoad(AdLoadError loadAdError) {
                mInterstitialAd = null;
            }
        });

        // End

        progressDialog = new ProgressDialog(this);
        // Back cannot dismiss the dialog, so it stays up until code dismisses it.
        progressDialog.setCancelable(false);

        TextView m = findViewById(R.id.textViewimageMorning);
        TextView d = findViewById(R.id.textViewimageDay);
        TextView e = findViewById(R.id.textViewimageEvening);

        imgMor = findViewById(R.id.imageViewimageMorning);
        imgDay = findViewById(R.id.imageViewimageDay);
        imgEve = findViewById(R.id.imageViewimageEvening);

        radioGroup2 = findViewById(R.id.rdg2);
        radioButton2_q1 = findViewById(R.id.radioButton2_q1);
        radioButton2_q2 = findViewById(R.id.radioButton2_q2);
        radioButton2_q3 = findViewById(R.id.radioButton2_q3);

        resultComeLayout = findViewById(R.id.resultComeLayout);
        wonLayout = findViewById(R.id.wonLayout);
        badLuckLayout = findViewById(R.id.badLuckLayout);
        comingLayout = findViewById(R.id.comingLayout);

        yourNumberSearch = findViewById(R.id.yourNumberSearch);
        yourSnumber = findViewById(R.id.yourSnumber);
        TextView timeTitle = findViewById(R.id.timeTitle);
        searchEditText = findViewById(R.id.searchEditText);
        searchBtnCheck = findViewById(R.id.searchBtnCheck);
        fullResultBtn2 = findViewById(R.id.fullResultBtn2);
        checkAgainBtn = findViewById(R.id.checkAgainBtn);

        // Labels come from keys 1 to 3 of this file; an unsaved key gives an empty label, but the
        // button can still be selected.
        SharedPreferences sp = getSharedPreferences("prefName", MODE_PRIVATE);


        String t1 = sp.getString("USER_ID_KEY1", "");
        String t2 = sp.getString("USER_ID_KEY2", "");
        String t3 = sp.getString("USER_ID_KEY3", "");

        radioButton2_q1.setText(t1);
        radioButton2_q2.setText(t2);
        radioButton2_q3.setText(t3);

        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // This will get the radiobutton that has changed in its check state
                radioButton2_q1 = findViewById(i);
                // Button order maps to list index: q1 to 0, q2 to 1, q3 to 2. Before a reply
                // with all three entries, the chosen draw has no result yet.
                primaryResut = "";
                secondryResult = "";
                // The field radioButton2_q1 now holds whichever button is checked, not necessarily
                // the first one, and it is null when i is -1 because the group was cleared. Only
                // numbersList's size is tested, so numbersList2 must also hold at least three
                // entries by then.
                if (null != radioButton2_q1 && numbersList.size() > 2) {
                    if (radioButton2_q1.getId() == R.id.radioButton2_q1) {
                        primaryResut = numbersList.get(0);
                        secondryResult = numbersList2.get(0);

                    } else if (radioButton2_q1.getId() == R.id.radioButton2_q2) {
                        // Example: with numbersList [A, B, C] and numbersList2 [a, b, c], checking
                        // the second button sets primaryResut to B and secondryResult to b.
                        primaryResut = numbersList.get(1);
                        secondryResult = numbersList2.get(1);
                    } else if (radioButton2_q1.getId() == R.id.radioButton2_q3) {
                        primaryResut = numbersList.get(2);
                        secondryResult = numbersList2.get(2);
                    }

                }
            }
        });


        checkAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the screen to its input state by hiding every result panel that the
                // search handler may have shown.
                resultComeLayout.setVisibility(View.GONE);
                comingLayout.setVisibility(View.GONE);
                badLuckLayout.setVisibility(View.GONE);
                wonLayout.setVisibility(View.GONE);
                yourNumberSearch.setVisibility(View.VISIBLE);
            }
        });


        fullResultBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        searchBtnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The typed text is echoed now because the field is cleared at the end of this
                // handler, whichever branch runs.
                yourSnumber.setText(searchEditText.getText().toString());

                yourNumberSearch.setVisibility(View.GONE);
                resultComeLayout.setVisibility(View.VISIBLE);

                // Length counts characters, not digits. Matching is a case-insensitive substring
                // test, so input 12345 wins against a primary result of 9912345 as well as one of
                // 12345.
                if (searchEditText.getText().toString().length() == 5) {
                    // An empty value means no draw was chosen yet, or the lists were short when it
                    // was chosen; this shows the coming panel, not bad luck.
                    if (!primaryResut.equals("")) {
                        if (primaryResut.toLowerCase().contains(searchEditText.getText().toString().toLowerCase())) {
                            comingLayout.setVisibility(View.GONE);
                            badLuckLayout.setVisibility(View.GONE);
                            wonLayout.setVisibility(View.VISIBLE);
                        } else {
                            wonLayout.setVisibility(View.GONE);
                            comingLayout.setVisibility(View.GONE);
                            badLuckLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        wonLayout.setVisibility(View.GONE);
                        badLuckLayout.setVisibility(View.GONE);
                        comingLayout.setVisibility(View.VISIBLE);
                    }
                } else if (searchEditText.getText().toString().length() == 4) {
                    // Four-character input is tested against the secondary result of the same
                    // draw, with the same three outcomes.
                    if (!secondryResult.equals("")) {
                        if (secondryResult.toLowerCase().contains(searchEditText.getText().toString().toLowerCase())) {
                            comingLayout.setVisibility(View.GONE);
                            badLuckLayout.setVisibility(View.GONE);
                            wonLayout.setVisibility(View.VISIBLE);
                        } else {
                            wonLayout.setVisibility(View.GONE);
                            comingLayout.setVisibility(View.GONE);
                            badLuckLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        wonLayout.setVisibility(View.GONE);
                        badLuckLayout.setVisibility(View.GONE);
                        comingLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Other lengths get no verdict: the input panel comes back with the toast.
                    resultComeLayout.setVisibility(View.GONE);
                    yourNumberSearch.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), "Type 4 or 5 digits.", Toast.LENGTH_SHORT).show();
                }

                // Clearing runs on every path, including the invalid-length one, so the user
                // retypes after the toast.
                searchEditText.getText().clear();
            }
        });

        progressDialog.setMessage("Loading...");

        // The guard avoids a second show call while the dialog is already up.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // The request goes on the queue returned for the application context, and both listeners
        // receive this activity.
        ResultListRequest resultListRequest = new ResultListRequest(this, new ReportResponseListener(this), new LoginErrorListener(this));
        network.RequestQueueSingleton.getInstance(getApplicationContext()).addToRequestQueue(resultListRequest);


    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // super.onBackPressed() has already begun finishing the activity; the interstitial appears
        // only if its load completed, and otherwise Back just closes the screen.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }
}
