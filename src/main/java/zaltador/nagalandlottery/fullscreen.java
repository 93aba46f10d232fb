/*
 * Shows one draw's result screen, with its title chosen from saved draw names by the "url" extra,
 * and lets the user check a typed number against primaryResut or secondryResult. onCreate passes
 * an ad request to the banner view, loads an interstitial with it, binds the views, sets the
 * title, wires the check and reset buttons, shows a non-cancelable progress dialog and queues a
 * FullResultRequest. The search handler reads both result strings at click time, so whatever they
 * hold then decides the verdict; while they are empty it shows the coming panel. Back finishes the
 * activity and shows the interstitial if one loaded.
 */
package zaltador.nagalandlottery;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import results.FullResultErrorListener;
import results.FullResultRequest;
import results.FullResultResponseListener;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import adload.AdLoadError;
import adload.AdLoadRequest;

import compat.CompatActivity;

import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

import adlisteners.InitializationListener;

public class fullscreen extends CompatActivity {

    public PhotoView photoView;

    /**
     * url holds a short string that is matched against "1" to "4" below to pick the title.
     */
    public String url, dateStr, primaryResut, secondryResult;
    public ProgressDialog progressDialog;
    public LinearLayout resultComeLayout, wonLayout, badLuckLayout, yourNumberSearch, comingLayout;
    public TextView yourSnumber, timeTitle;
    public ImageView searchBtnCheck;
    public EditText searchEditText;
    public Button fullResultBtn2, checkAgainBtn;

    //Ad Start

    public AdView mAdView;
    /**
     * This is null until the asynchronous load succeeds and again after a failed load, and
     * onBackPressed relies on that.
     */
    public Interstitial mInterstitialAd;

    // End

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        // set Ad start

        MobileAds.a(this, new InitializationListener() {
            @Override
            public void onInitialized() {

            }
        });
        mAdView = findViewById(R.id.RycleItmBanner);
        AdLoadRequest.Builder adRequest2 = new AdLoadRequest.Builder();
        AdLoadRequest adRequest = new AdLoadRequest(adRequest2);
        mAdView.a(adRequest);

        // End

        // Set Intertital Ad

        String id = getResources().getString(R.string.intertitial);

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
        // Back cannot cancel the dialog, so it blocks the screen until code dismisses it.
        progressDialog.setCancelable(false);

        photoView = findViewById(R.id.fullscreenimageview);

        // Both start empty so that the search handler shows the coming panel instead of calling
        // equals on null.
        primaryResut = "";
        secondryResult = "";

        resultComeLayout = findViewById(R.id.resultComeLayout);
        wonLayout = findViewById(R.id.wonLayout);
        badLuckLayout = findViewById(R.id.badLuckLayout);
        comingLayout = findViewById(R.id.comingLayout);

        yourNumberSearch = findViewById(R.id.yourNumberSearch);
        yourSnumber = findViewById(R.id.yourSnumber);
        timeTitle = findViewById(R.id.timeTitle);
        searchEditText = findViewById(R.id.searchEditText);
        searchBtnCheck = findViewById(R.id.searchBtnCheck);
        fullResultBtn2 = findViewById(R.id.fullResultBtn2);
        checkAgainBtn = findViewById(R.id.checkAgainBtn);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        dateStr = intent.getStringExtra("dateStr");

        // This is the same extra as url, read again for the title choice below.
        String getByImgUrl = intent.getStringExtra("url");

        SharedPreferences sp = getSharedPreferences("prefName", MODE_PRIVATE);


        // Draw names are saved under keys 1 to 4; a missing key gives an empty string, which would
        // blank the title.
        String t1 = sp.getString("USER_ID_KEY1", "");
        String t2 = sp.getString("USER_ID_KEY2", "");
        String t3 = sp.getString("USER_ID_KEY3", "");
        String t4 = sp.getString("USER_ID_KEY4", "");

        // The Intent must carry "url", because a missing extra makes this equals call throw
        // NullPointerException. Example: "3" sets the title to the USER_ID_KEY3 value, while any
        // value outside 1 to 4 leaves the layout's own title text.
        if (getByImgUrl.equals("1")) {
            timeTitle.setText(t1);
        }
        if (getByImgUrl.equals("2")) {
            timeTitle.setText(t2);
        }
        if (getByImgUrl.equals("3")) {
            timeTitle.setText(t3);
        }
        if (getByImgUrl.equals("4")) {
            timeTitle.setText(t4);
        }

        checkAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the input panel and hides every result panel, so a new check starts
                // with no verdict showing.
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

                // The text is shown before the field is cleared at the end of the handler, so the
                // user still sees what was checked.
                yourSnumber.setText(searchEditText.getText().toString());

                yourNumberSearch.setVisibility(View.GONE);
                resultComeLayout.setVisibility(View.VISIBLE);

                // Five characters are matched against primaryResut by a case-insensitive substring
                // test, so 12345 matches both 12345 and 9912345.
                if (searchEditText.getText().toString().length() == 5) {
                    // An empty result is treated as not yet available and gives the coming panel
                    // instead of bad luck.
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
                    // Four characters are tested against secondryResult, with the same won,
                    // bad-luck and coming outcomes.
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
                } else if (searchEditText.getText().toString().length() == 6) {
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
                } else {
                    // Reached for any length other than 4, 5 or 6: the input panel comes back with
                    // the toast.
                    resultComeLayout.setVisibility(View.GONE);
                    yourNumberSearch.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), "Type 4 or 5 digits.", Toast.LENGTH_SHORT).show();
                }

                // This runs on every path, including after the toast, so the next check starts
                // from an empty field.
                searchEditText.getText().clear();
            }
        });

        //progressDialog
        progressDialog.setMessage("Loading...");

        // show is skipped when the dialog is already visible.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // The request goes on the queue returned for the application context, and the response and
        // error listeners each receive this activity.
        FullResultRequest fullResultRequest = new FullResultRequest(this, new FullResultResponseListener(this), new FullResultErrorListener(this));
        network.RequestQueueSingleton.getInstance(getApplicationContext()).addToRequestQueue(fullResultRequest);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // By now super.onBackPressed() has started finishing the activity; the ad appears only if
        // its load finished, and otherwise Back just closes the screen.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }
}
