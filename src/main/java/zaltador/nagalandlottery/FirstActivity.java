/*
 * Shows the day's result sections and drives their loading. onCreate queues a consent request and
 * sets up ads. It also checks for an app update, warns when offline, wires the drawer and every
 * button, and may show the rate prompt. Each onResume posts three requests through the shared
 * queue: today's results, category names and repeat-search rows. Their handlers fill the result
 * lists, the repeat numbers, the button labels and the recycler adapter that the click handlers
 * later read. Parse failures, and network failures of the results and repeat-search requests,
 * build a snackbar whose Retry action posts all three again.
 */
package zaltador.nagalandlottery;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adload.AdLoadRequest;

import adsetup.AdsBootstrap;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateOptions;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.zj;
import com.google.android.gms.internal.firebase_auth_api.ub;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.g_2;

import compat.CompatActivity;
import compat.DrawerToggle;

import consent.ConsentInfo;
import consent.ConsentProvider;
import consent.ConsentRequestTask;
import consent.ConsentWorker;

import consentform.Consent;

import consentparams.ConsentRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.RequestQueueSingleton;

import com.android.volley.toolbox.StringRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rate.NeverRateListener;
import rate.RateNowListener;
import rate.RatePrompt;
import rate.RemindLaterListener;

import rating.RateDialogOptions;

import app.results.ui.FinishOnClickListener;
import app.results.ui.ResultItem;
import app.results.ui.ResultsAdapter;

import snackbarsupport.ActionClickWrapper;

import tasks.ListenerEntry;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskExecutors;

/**
 * Main results screen. Every button reads the lists filled by loadTodayResults, so the buttons
 * open nothing until a successful reply.
 */
public class FirstActivity extends CompatActivity implements NavigationView.a_2 {

    /**
     * Parallel with resultNumbers5 and resultPhotos: index i of all three belongs to the same
     * result section. Every add in loadTodayResults and loadCategories touches all three at once,
     * so their sizes stay equal. That is why the click handlers check only resultPhotos' size
     * before reading the other two at the same index.
     */
    public ArrayList<String> resultNumbers4 = new ArrayList<>();
    public ArrayList<String> resultNumbers5 = new ArrayList<>();
    public ArrayList<String> resultPhotos = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Rows behind the recycler view, rebuilt by loadRepeatSearch; null until its first reply that
     * parses as JSON with an error flag.
     */
    public List<ResultItem> resultItems;
    public Button yesterdayButton;
    public Button morningButton;
    public Button dayButton;
    public Button eveningButton;
    public Button bumperButton;
    /**
     * Created once with the activity. The today-results request sends the date at request time
     * instead, so an activity kept open past midnight asks for the new day.
     */
    public final Calendar calendar=Calendar.getInstance();
    /**
     * Set with repeatNumber5 from the last entry of a reply's result5 array; both stay empty
     * strings until such a reply arrives, and the repeat buttons send them as they are, even when
     * empty.
     */
    public String repeatNumber4="";
    public String repeatNumber5="";
    public AdView adView;
    public DrawerLayout mDrawer;
    /**
     * One dialog shared by all three requests: each shows it only if hidden, and the first reply
     * or failure to reach hideProgress closes it while the other requests may still be pending.
     */
    public ProgressDialog progressDialog;
    public Button repeat4Button;
    public Button repeat5Button;
    /**
     * Latest snackbar built by showSlowInternetSnackbar, null until the first failure; the results
     * and categories reply handlers and the Retry action call b(3) on whatever it holds at that
     * moment.
     */
    public Snackbar snackbar;
    public ConsentInfo consentInfo;
    /**
     * Per-instance guard: getAndSet returns the old value and sets true in one step, so
     * AdsBootstrap.initialize runs at most once for this activity object.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        recyclerView = findViewById(R.id.recycler_view);

        ConsentRequest.Builder builder = new ConsentRequest.Builder();
        builder.underAgeTag = false;
        ConsentRequest params = new ConsentRequest(builder);

        // requested is set while holding the info's lock, and only then is the task queued on the
        // worker's executor with this activity, the params, the Consent object and the ub
        // instance.
        consentInfo = ConsentProvider.from(this).getConsentInfo();
        Consent consentListener = new Consent(this);
        ub failureListener = new ub();
        synchronized (consentInfo.lock) {
            consentInfo.requested = true;
        }
        ConsentWorker worker = consentInfo.worker;
        worker.executor.execute(new ConsentRequestTask(worker, this, params, consentListener, failureListener));

        // canRequestAds is read right after the task is queued, not from the consent listener, so
        // it reflects the consent state at this point of onCreate; when false, the bootstrap is
        // skipped for this instance.
        if (consentInfo.canRequestAds() && !adsInitialized.getAndSet(true)) {
            AdsBootstrap.getInstance().initialize(this, null);
        }
        MobileAds.a(this, new AdsInitListener());
        adView=findViewById(R.id.firstBanner);
        AdLoadRequest.Builder builder1 = new AdLoadRequest.Builder();
        AdLoadRequest adRequest = new AdLoadRequest(builder1);
        adView.a(adRequest);

        // The list scrolls inside the surrounding layout, which is why nested scrolling is turned
        // off below.
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setNestedScrollingEnabled(false);

        yesterdayButton=findViewById(R.id.yesterdayResultPG);
        repeat4Button=findViewById(R.id.repeat4digitPG);
        repeat5Button=findViewById(R.id.repeat5digitPG);
        morningButton=findViewById(R.id.morResultAjj);
        dayButton=findViewById(R.id.dayResultAjj);
        eveningButton=findViewById(R.id.eveResultAjj);
        bumperButton=findViewById(R.id.bumResultAjj);

        Toolbar toolbar=findViewById(R.id.toolbarfistt);

        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the back key cannot close it; only hideProgress dismisses it.
        progressDialog.setCancelable(false);


        UpdateManager appupdate = zj.b(this);

        // The listener below receives the task's result on TaskExecutors.main and starts the
        // update flow from this activity.
        PendingTask appupdateinfotask = appupdate.requestUpdateInfo();

        SuccessListener listener = new SuccessListener() {
            @Override
            public final void onSuccess(Object result) {
                UpdateInfo updateInfo = (UpdateInfo) result;
                // Both tests must pass: availability must equal 2 and a pending intent must exist
                // for the default options, otherwise startUpdate is never called.
                if (updateInfo.availability == 2 && updateInfo.pendingIntentFor(UpdateOptions.defaults()) != null) {

                    try {
                        appupdate.startUpdate(updateInfo, FirstActivity.this);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed launch is only printed; onCreate carries on with the rest of
                        // the setup.
                        e.printStackTrace();
                    }
                }
            }
        };

        // The listener is added before notifyListeners runs, so that call can reach it.
        appupdateinfotask.listeners.add(new ListenerEntry(TaskExecutors.main, listener));
        appupdateinfotask.notifyListeners();

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // A network counts only when it is connected or connecting; with no active network
        // getActiveNetworkInfo gives null and the test is false.
        boolean isConnected = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());

        if (isConnected) {
            NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // && binds tighter than ||, so this reads as Wi-Fi up or mobile up. Example: an active
            // network of another type with both of these down counts as offline and shows the
            // dialog.
            isConnected = wifi != null && wifi.isConnectedOrConnecting() || (mobile != null && mobile.isConnectedOrConnecting());
        }

        if (!isConnected) {

            // Shown only when offline, with the OK button bound to FinishOnClickListener for this
            // activity; onCreate still continues, and onResume still posts the three requests
            // afterwards.
            androidx.appcompat.app.b_2.a_2 alertDialogBuilder = new androidx.appcompat.app.b_2.a_2(this);
            AlertController.b_2 alertParams = alertDialogBuilder.a;
            alertParams.d = "No Internet Connection";

            FinishOnClickListener okListener = new FinishOnClickListener(this);
            alertParams.f = "OK";
            alertParams.g = okListener;

            alertDialogBuilder.a().show();
        }



        // showSlowInternetSnackbar starts its parent search from mDrawer, so it must be assigned
        // here before any reply can fail.
        mDrawer = findViewById(R.id.fistdraw);
        DrawerToggle toggle = new DrawerToggle(this, mDrawer, toolbar);
        if (mDrawer.I == null) {
            mDrawer.I = new ArrayList<>();
        }
        mDrawer.I.add(toggle);

        // sync the toggle with the current state of the start drawer
        DrawerLayout toggleDrawer = toggle.drawerLayout;
        View startDrawer = toggleDrawer.e(Gravity.START);
        // Position is 1.0 when DrawerLayout.n returns true for the view found by e(Gravity.START),
        // and 0.0 otherwise, including when no such view exists; the description below uses the
        // same test, closeDescription for 1.0 and openDescription for 0.0.
        toggle.setPosition((startDrawer != null && DrawerLayout.n(startDrawer)) ? 1.0F : 0.0F);
        View startDrawer1 = toggleDrawer.e(Gravity.START);
        int description = (startDrawer1 != null && DrawerLayout.n(startDrawer1))
                ? toggle.closeDescription : toggle.openDescription;
        DrawerToggle.Delegate delegate = toggle.delegate;
        // homeAsUpWarned is set after the first log, so each toggle logs this warning once at
        // most.
        if (!toggle.homeAsUpWarned && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.homeAsUpWarned = true;
        }
        delegate.setUpIndicator(toggle.slider, description);

        NavigationView navigationView = findViewById(R.id.nav_viewfist);
        navigationView.setNavigationItemSelectedListener(this);

        morningButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(FirstActivity.this, FolafolActivity.class);
                intent.putExtra("timeTitleM","1");
                // Index 0 is the "result1" entry. Before a successful reply the list may be short.
                if (resultPhotos.size() <= 0) {
                    return;
                }
                // All three lists are read at index 0 here; the size check on resultPhotos covers
                // the other two because they grow together.
                intent.putExtra("conTime",resultPhotos.get(0));
                intent.putExtra("conTimeChild",resultNumbers5.get(0));
                intent.putExtra("resultSearchTime","MorningSearch");
                intent.putExtra("resultSearchTimeChild",resultNumbers4.get(0));
                startActivity(intent);
            }
        });
        dayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(FirstActivity.this, FolafolActivity.class);
                intent.putExtra("timeTitleM","2");
                // Index 1 is the "result2" entry, as each earlier section adds exactly one.
                if (resultPhotos.size() <= 1) {
                    return;
                }
                intent.putExtra("conTime",resultPhotos.get(1));
                intent.putExtra("conTimeChild",resultNumbers5.get(1));
                intent.putExtra("resultSearchTime","DaySearch");
                intent.putExtra("resultSearchTimeChild",resultNumbers4.get(1));
                startActivity(intent);
            }
        });
        eveningButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(FirstActivity.this, FolafolActivity.class);
                intent.putExtra("timeTitleM","3");
                // Index 2 is the "result3" entry, so at least three entries are needed.
                if (resultPhotos.size() <= 2) {
                    return;
                }
                intent.putExtra("conTime",resultPhotos.get(2));
                intent.putExtra("conTimeChild",resultNumbers5.get(2));
                intent.putExtra("resultSearchTime","EveningSearch");
                intent.putExtra("resultSearchTimeChild",resultNumbers4.get(2));
                startActivity(intent);
            }
        });
        bumperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty photo string is the placeholder added for an empty "result4" array, so
                // this shows the toast instead of opening the image screen, as does a short list.
                if (resultPhotos.size() > 3 && !resultPhotos.get(3).equals("")) {
                    // Unlike the other sections this opens ImagesActivity with keys number4,
                    // number5 and first, taken from index 3, which is the first "result4" entry.
                    Intent intent = new Intent(FirstActivity.this, ImagesActivity.class);
                    intent.putExtra("timeTitle", "4");
                    intent.putExtra("number4", resultNumbers4.get(3));
                    intent.putExtra("number5", resultNumbers5.get(3));
                    intent.putExtra("first", resultPhotos.get(3));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(),"Coming soon..",Toast.LENGTH_SHORT).show();
                }
            }
        });

        yesterdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs none of the result lists, so it opens even before any reply has arrived.
                Context context=FirstActivity.this;

                Intent intent=new Intent(context, Yesterday.class);
                context.startActivity(intent);

            }
        });

        repeat4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FirstActivity.this, RepeatedNumberShow.class);
                // Read at click time, so it sends an empty string until a reply with a non-empty
                // result5 array has set it.
                intent.putExtra("repeatNumber", repeatNumber4);
                intent.putExtra("repeatNumberChild", "Repeat4Digit");
                startActivity(intent);
            }
        });

        repeat5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FirstActivity.this, RepeatedNumberShow.class);
                // Same as the four-digit button, with repeatNumber5 and the Repeat5Digit tag.
                intent.putExtra("repeatNumber", repeatNumber5);
                intent.putExtra("repeatNumberChild", "Repeat5Digit");
                startActivity(intent);
            }
        });

        // Thresholds: 3 days since install, 5 launches and 2 days since the last reminder; the
        // checks below read them back through RatePrompt.instance.
        RatePrompt appRate = RatePrompt.init(this);
        appRate.installDays = 3;
        appRate.launchTimes = 5;
        appRate.remindInterval = 2;

        // remember the first launch date and count launches
        Context rateContext = appRate.context;
        // Written only while the stored install date is still 0, so the first launch fixes it and
        // later launches keep it.
        if (rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Each onCreate adds one launch, recreations of the activity included; the fifth creation
        // is the first to reach the threshold of 5.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                .getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // the rate dialog shows once enough launches, days since install and days since the last reminder have passed
        RatePrompt rateInstance = RatePrompt.instance;
        Context instanceContext = rateInstance.context;
        boolean shouldShowRateDialog = false;
        // A missing agree flag counts as true, so the dialog stays possible until that flag is
        // stored as false.
        if (instanceContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                .getBoolean("android_rate_is_agree_show_dialog", true)
                && instanceContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                .getInt("android_rate_launch_times", 0) >= rateInstance.launchTimes) {
            long installDate = instanceContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                    .getLong("android_rate_install_date", 0L);
            // Worked number: installDays 3 gives 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms. The
            // product is computed in int, so it is exact only up to 24 days; 25 days would pass
            // Integer.MAX_VALUE.
            if (new Date().getTime() - installDate >= rateInstance.installDays * 24 * 60 * 60 * 1000) {
                long remindDate = instanceContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                        .getLong("android_rate_remind_interval", 0L);
                // remindInterval 2 gives 172,800,000 ms. With no stored remind date the default 0
                // makes the difference the whole current epoch time, so this test passes.
                shouldShowRateDialog = new Date().getTime() - remindDate >= rateInstance.remindInterval * 24 * 60 * 60 * 1000;
            }
        }

        if (shouldShowRateDialog) {
            RatePrompt shownPrompt = RatePrompt.instance;
            // Skipped while isFinishing is true, so no dialog is shown on a closing activity.
            if (!isFinishing()) {
                int sdk = Build.VERSION.SDK_INT;
                // API 21 and 22 get CustomLollipopDialogStyle; theme 0 on other levels leaves the
                // builder to pick its default alert theme.
                AlertDialog.Builder rateBuilder = new AlertDialog.Builder(this,
                        (sdk == Build.VERSION_CODES.LOLLIPOP || sdk == Build.VERSION_CODES.LOLLIPOP_MR1)
                                ? R.style.CustomLollipopDialogStyle : 0);
                RateDialogOptions options = shownPrompt.options;
                rateBuilder.setMessage(getString(R.string.rate_dialog_message));
                rateBuilder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so the dialog closes only through one of its three buttons.
                rateBuilder.setCancelable(false);
                rateBuilder.setPositiveButton(getString(R.string.rate_dialog_ok), new RateNowListener(options, this));
                rateBuilder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RemindLaterListener(this));
                rateBuilder.setNegativeButton(getString(R.string.rate_dialog_no), new NeverRateListener(this));
                rateBuilder.create().show();
            }
        }


    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * Posts today's date with category "1" and rebuilds the result lists and repeat numbers from
     * the reply. Sections are appended in the order result1, result2, result3, result4, so indexes
     * 0 to 3 match the morning, day, evening and bumper buttons; result5 only sets the repeat
     * numbers.
     */
    public final void loadTodayResults() {
        String url="https://lottery-api.example/Onlynews/mobile/today_result_list.php";

        progressDialog.setMessage("Loading...");
        // Shown only if hidden, so the three requests started together share one visible dialog.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        StringRequest loginRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object reply) {
                        String response = (String) reply;
                        Log.d("report", "Register Response: " + response.toString());
                        // Dismissed on every reply before parsing. The literal text "null" skips
                        // all parsing and leaves the lists as they were.
                        hideProgress(FirstActivity.this);

                        if (!response.equals("null")) {
                            try {

                                // For any reply other than "null", b(3) is called on the previous
                                // snackbar before the JSON is checked.
                                if (snackbar != null) {
                                    snackbar.b(3);
                                }
                                JSONObject jObj = new JSONObject(response);
                                boolean error = jObj.getBoolean("error");
                                // Replaced only after getBoolean succeeds, so a reply without a
                                // boolean error key keeps the old lists, while a reply with error
                                // true leaves all three empty and the index buttons do nothing.
                                resultNumbers4 = new ArrayList<>();
                                resultNumbers5 = new ArrayList<>();
                                resultPhotos = new ArrayList<>();

                                if (!error) {
                                    // Only the first entry of "result1" to "result3" is added, so each
                                    // section holds one index whatever the reply's entry count.
                                    JSONArray userResponse = new JSONObject(response).getJSONArray("result1");
                                    if(userResponse.length()>0) {
                                        for (int i = 0; i < 1; i++) {
                                            resultNumbers4.add(userResponse.getJSONObject(i).getString("number4"));
                                            resultNumbers5.add(userResponse.getJSONObject(i).getString("number5"));
                                            resultPhotos.add(userResponse.getJSONObject(i).getString("photo"));
                                        }
                                    }else{
                                        // An empty section still takes one slot holding empty
                                        // strings, so the later sections keep their indexes.
                                        resultNumbers4.add("");
                                        resultNumbers5.add("");
                                        resultPhotos.add("");
                                    }

                                    JSONArray userResponse1 = new JSONObject(response).getJSONArray("result2");
                                    if(userResponse1.length()>0) {
                                        for (int i = 0; i < 1; i++) {
                                            resultNumbers4.add(userResponse1.getJSONObject(i).getString("number4"));
                                            resultNumbers5.add(userResponse1.getJSONObject(i).getString("number5"));
                                            resultPhotos.add(userResponse1.getJSONObject(i).getString("photo"));
                                        }
                                    }else{
                                        resultNumbers4.add("");
                                        resultNumbers5.add("");
                                        resultPhotos.add("");
                                    }

                                    JSONArray userResponse2 = new JSONObject(response).getJSONArray("result3");
                                    if(userResponse2.length()>0) {
                                        for (int i = 0; i < 1; i++) {
                                            resultNumbers4.add(userResponse2.getJSONObject(i).getString("number4"));
                                            resultNumbers5.add(userResponse2.getJSONObject(i).getString("number5"));
                                            resultPhotos.add(userResponse2.getJSONObject(i).getString("photo"));
                                        }
                                    }else{
                                        resultNumbers4.add("");
                                        resultNumbers5.add("");
                                        resultPhotos.add("");
                                    }

                                    // Each loop pass overwrites both repeat numbers, so the last
                                    // entry wins: with three entries, index 2 sets them. An empty
                                    // result5 keeps the previous values.
                                    JSONArray userResponse4 = new JSONObject(response).getJSONArray("result5");
                                    if(userResponse4.length()>0) {
                                        for (int i = 0; i < userResponse4.length(); i++) {
                                            repeatNumber4=userResponse4.getJSONObject(i).getString("number4");
                                            repeatNumber5=userResponse4.getJSONObject(i).getString("number5");
                                        }
                                    }

                                    // result4 adds every entry, so the lists can grow past four;
                                    // only index 3 is read. Example: result1 [A], result2 [],
                                    // result3 [C], result4 [D, E] give photos [A, "", C, D, E], so
                                    // the bumper button opens D.
                                    JSONArray userResponse3 = new JSONObject(response).getJSONArray("result4");
                                    if(userResponse3.length()>0) {
                                        for (int i = 0; i < userResponse3.length(); i++) {
                                            resultNumbers4.add(userResponse3.getJSONObject(i).getString("number4"));
                                            resultNumbers5.add(userResponse3.getJSONObject(i).getString("number5"));
                                            resultPhotos.add(userResponse3.getJSONObject(i).getString("photo"));
                                        }
                                    }else{
                                        resultNumbers4.add("");
                                        resultNumbers5.add("");
                                        resultPhotos.add("");
                                    }

                                    // Repeating the call does nothing extra, as hideProgress
                                    // checks isShowing first.
                                    hideProgress(FirstActivity.this);
                                }
                            } catch (JSONException e) {
                                // A missing section or key stops parsing where it occurs, leaving
                                // the new lists partly filled, and shows the retry snackbar.
                                showSlowInternetSnackbar();

                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // A network error shows the retry snackbar and then closes the shared dialog.
                showSlowInternetSnackbar();
                hideProgress(FirstActivity.this);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                SharedPreferences prefs = getSharedPreferences("prefName", MODE_PRIVATE);
                String AdminId = prefs.getString("USER_ID_KEY", "");

                String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

                // Only c_date and category are posted; the category is fixed at "1".
                HashMap<String, String> params = new HashMap<>();
                params.put("c_date", currentDate);
                params.put("category", "1");
                return params;
            }
        };
        RequestQueueSingleton.getInstance(getApplicationContext()).addToRequestQueue(loginRequest);

    }

    /**
     * Static and guarded by isShowing, so any of the handlers can call it any number of times.
     */
    public static void hideProgress(FirstActivity activity) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    /**
     * Posts category "1" and shows the reply's result rows in the recycler view; unlike the other
     * two requests, its reply handler never calls b(3) on the snackbar.
     */
    public final void loadRepeatSearch(){
        String url="https://lottery-api.example/Onlynews/mobile/repeat_search_new.php";

        progressDialog.setMessage("Loading...");
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        StringRequest loginRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object reply) {
                        String response = (String) reply;
                        Log.d("report", "Register Response: " + response.toString());
                        hideProgress(FirstActivity.this);

                        if (!response.equals("null")) {
                            try {
                                JSONObject jObj = new JSONObject(response);
                                boolean error = jObj.getBoolean("error");
                                // Replaced before the error flag is checked, but the recycler
                                // keeps its previous adapter until a reply with a non-empty result
                                // array arrives.
                                resultItems =new ArrayList<>();

                                if (!error) {
                                    JSONArray userResponse = new JSONObject(response).getJSONArray("result");
                                    if(userResponse.length()>0) {
                                        for (int i = 0; i < userResponse.length(); i++) {
                                            // Each row needs c_date and t1 to t4. A missing key
                                            // throws JSONException: the rows built so far are
                                            // never shown, and the snackbar offers a retry.
                                            ResultItem item = new ResultItem(userResponse.getJSONObject(i).getString("c_date"),
                                                    userResponse.getJSONObject(i).getString("t1"),
                                                    userResponse.getJSONObject(i).getString("t2"),
                                                    userResponse.getJSONObject(i).getString("t3"),
                                                    userResponse.getJSONObject(i).getString("t4"));
                                            resultItems.add(item);
                                        }
                                        // A new adapter is set on each non-empty reply; an empty
                                        // array leaves the previous rows on screen.
                                        ResultsAdapter adapter = new ResultsAdapter(FirstActivity.this, resultItems);
                                        recyclerView.setAdapter(adapter);
                                    }
                                } else {
                                    // A reply with error true must carry a message string; without
                                    // one the JSONException path shows the snackbar.
                                    String errorMsg = jObj.getString("message");
                                    hideProgress(FirstActivity.this);
                                }
                            } catch (JSONException e) {

                                showSlowInternetSnackbar();

                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                Log.e("report", "Login Error: " + error.getMessage());
                showSlowInternetSnackbar();
                hideProgress(FirstActivity.this);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                SharedPreferences prefs = getSharedPreferences("prefName", MODE_PRIVATE);
                HashMap<String, String> params = new HashMap<>();
                params.put("category", "1");
                return params;
            }
        };
        RequestQueueSingleton.getInstance(getApplicationContext()).addToRequestQueue(loginRequest);
    }

    /**
     * Builds a new snackbar each time it is called, stores it in the snackbar field and queues it
     * for display; its Retry action posts all three requests again.
     */
    public final void showSlowInternetSnackbar() {
        // find the parent for the snackbar: a CoordinatorLayout or the content frame, else the outermost FrameLayout
        View view = mDrawer;
        ViewGroup group = null;
        while (true) {
            if (view instanceof CoordinatorLayout) {
                group = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    group = (ViewGroup) view;
                    break;
                }
                group = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
            if (view == null) {
                break;
            }
        }
        // Reached when mDrawer is null or has no CoordinatorLayout or FrameLayout at or above it;
        // the walk ends at the first parent that is not a View.
        if (group == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = group.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The mtrl layout is used only when both attributes of Snackbar.B resolve, since
        // getResourceId returns the -1 default otherwise; the content is inflated unattached and
        // handed to the Snackbar constructor.
        TypedArray styles = context.obtainStyledAttributes(Snackbar.B);
        int buttonStyle = styles.getResourceId(0, -1);
        int textStyle = styles.getResourceId(1, -1);
        styles.recycle();
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
                (buttonStyle != -1 && textStyle != -1)
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include,
                group, false);
        Snackbar slowSnackbar = new Snackbar(context, group, content, content);
        ((SnackbarContentLayout) slowSnackbar.i.getChildAt(0)).getMessageView()
                .setText("Slow internet \n \n \n \n \n \n \n \n kz ");
        slowSnackbar.k = -2;

        // b(3) is called through the field, so it acts on whichever snackbar the field holds when
        // the button is clicked.
        View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTodayResults();
                loadCategories();
                loadRepeatSearch();
                snackbar.b(3);
            }
        };
        Button actionView = ((SnackbarContentLayout) slowSnackbar.i.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty("Retry")) {
            slowSnackbar.A = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("Retry");
            actionView.setOnClickListener(new ActionClickWrapper(slowSnackbar, retryListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            slowSnackbar.A = false;
        }
        // Stored before the layout changes below, which reach the snackbar through this field.
        snackbar = slowSnackbar;

       ((SnackbarContentLayout) slowSnackbar.i.getChildAt(0)).getActionView().setTextColor(Color.YELLOW);


        BaseTransientBottomBar.e_2 layout = snackbar.i;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        // Centered, with 30 px side margins and 2 px top and bottom; setMargins takes pixels.
        params.gravity = Gravity.CENTER;
        params.setMargins(30, 2, 30, 2);

        // Setting the params back is what applies the gravity and margins.
        layout.setLayoutParams(params);

        TextView textView = (TextView) layout.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // Interpreted as scaled pixels by TextView.setTextSize(float).
        textView.setTextSize(18);

        // hand the snackbar to the snackbar manager to be shown
        g_2 manager = g_2.b();
        int duration = snackbar.g();
        BaseTransientBottomBar$c callback = snackbar.s;
        // When manager.c(callback) is true, the current record's b takes the new duration, its
        // messages are removed from manager.b and manager.f runs on it. Otherwise the d record is
        // updated when it already holds this callback, or replaced by a new one. Then, if there is
        // no current record or manager.a(current, 4) is false, d moves to c and its callback's a()
        // runs; c is cleared when a.get() returns null.
        synchronized (manager.a) {
            if (manager.c(callback)) {
                g_2.c_2 current = manager.c;
                current.b = duration;
                manager.b.removeCallbacksAndMessages(current);
                manager.f(manager.c);
            } else {
                g_2.c_2 next = manager.d;
                if (next != null && callback != null && next.a.get() == callback) {
                    manager.d.b = duration;
                } else {
                    manager.d = new g_2.c_2(duration, callback);
                }
                g_2.c_2 current = manager.c;
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    g_2.c_2 queued = manager.d;
                    if (queued != null) {
                        manager.c = queued;
                        manager.d = null;
                        g_2.b_2 queuedCallback = queued.a.get();
                        if (queuedCallback != null) {
                            queuedCallback.a();
                        } else {
                            manager.c = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts an empty form and copies the first four category names into the prefs keys
     * USER_ID_KEY1 to USER_ID_KEY4 and onto the four section buttons. Its network error only
     * closes the dialog.
     */
    public final void loadCategories(){

        String url="https://lottery-api.example/Onlynews/mobile/all_cetegory.php";

        progressDialog.setMessage("Loading...");
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        StringRequest loginRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object reply) {
                        String response = (String) reply;
                        Log.d("report", "Register Response: " + response.toString());
                        hideProgress(FirstActivity.this);

                        if (!response.equals("null")) {
                            try {
                                if (snackbar != null) {
                                    snackbar.b(3);
                                }
                                JSONObject jObj = new JSONObject(response);
                                boolean error = jObj.getBoolean("error");

                                if (!error) {
                                    JSONArray userResponse = new JSONObject(response).getJSONArray("result");
                                    // Any non-empty array is read at indexes 0 to 3, so fewer than
                                    // four entries make getJSONObject throw at the first missing
                                    // one. Example: two entries fail at index 2, before apply, so
                                    // no name is saved, no button text changes, and the snackbar
                                    // is shown.
                                    if(userResponse.length()>0) {

                                            SharedPreferences prefs = getSharedPreferences("prefName", MODE_PRIVATE);

                                            SharedPreferences.Editor editor = prefs.edit();
                                            editor.putString("USER_ID_KEY1", userResponse.getJSONObject(0).getString("cat_name"));
                                            editor.putString("USER_ID_KEY2", userResponse.getJSONObject(1).getString("cat_name"));
                                            editor.putString("USER_ID_KEY3", userResponse.getJSONObject(2).getString("cat_name"));
                                            editor.putString("USER_ID_KEY4", userResponse.getJSONObject(3).getString("cat_name"));

                                            editor.apply();

                                            morningButton.setText(userResponse.getJSONObject(0).getString("cat_name"));
                                            dayButton.setText(userResponse.getJSONObject(1).getString("cat_name"));
                                            eveningButton.setText(userResponse.getJSONObject(2).getString("cat_name"));
                                            bumperButton.setText(userResponse.getJSONObject(3).getString("cat_name"));

                                    }else{
                                        // An empty array appends one empty entry to each of the
                                        // result lists the fields hold at this moment; a later
                                        // today-results reply replaces those lists.
                                        resultNumbers4.add("");
                                        resultNumbers5.add("");
                                        resultPhotos.add("");
                                    }

                                } else {
                                    hideProgress(FirstActivity.this);
                                }
                            } catch (JSONException e) {

                                showSlowInternetSnackbar();

                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {

                // Only the dialog is closed here; no snackbar is built for this request.
                hideProgress(FirstActivity.this);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                SharedPreferences prefs = getSharedPreferences("prefName", MODE_PRIVATE);
                String AdminId = prefs.getString("USER_ID_KEY", "");

                String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());

                HashMap<String, String> params = new HashMap<>();
                return params;
            }
        };
        RequestQueueSingleton.getInstance(getApplicationContext()).addToRequestQueue(loginRequest);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, the first one after onCreate included, so coming back from another
        // screen reloads all three; the order in which their replies arrive is not fixed.
        loadTodayResults();
        loadCategories();
        loadRepeatSearch();


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 11: the toast appears for RESULT_OK, and any other code is logged.
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(FirstActivity.this,"Start Download",Toast.LENGTH_SHORT).show();
            } else {
                Log.d("mmm", "Update flow failed" + resultCode);
            }
        }

        // super runs after the check, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void openFullscreen(String dateStr, String url) {
        // Whether the fullscreen opens depends on the index-3 photo, not on the url passed in. With
        // fewer than four entries in resultPhotos it does not open.
        if (resultPhotos.size() > 3 && !resultPhotos.get(3).equals("")) {
            // Index 3 is the first "result4" entry or its empty placeholder; dateStr and url are
            // only passed on as extras.
            Intent intent = new Intent(this, fullscreen.class);
            intent.putExtra("dateStr", dateStr);
            intent.putExtra("url", url);
            startActivity(intent);
        }else{
            Toast.makeText(getApplicationContext(),"Coming soon..",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

}
