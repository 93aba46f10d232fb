/*
 * Result screen built like FolafolActivity but fed by the extras "first", "timeTitle", "number4"
 * and "number5". It shows the image named by "first", sets the title from the same stored names
 * and checks typed numbers against the two number strings. Five- and six-character input is
 * searched in number5, four-character input in number4, and other lengths return to the input
 * panel with a toast. The full-result button gets a listener that does nothing, and the loaded
 * interstitial is shown when the user leaves with the back button.
 */
package zaltador.nagalandlottery;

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

import adload.AdLoadError;
import adload.AdLoadRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import compat.CompatActivity;

import com.squareup.picasso.Picasso;

import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

public class ImagesActivity extends CompatActivity {
    /**
     * number4 is searched for four-character input and number5 for five- or six-character input;
     * imagePath is the image file name.
     */
    public String number4 , number5 , imagePath;
    public ImageView resultImageView  , searchButtonIcon;
    public LinearLayout resultComeLayout , wonLayout , badLuckLayout , comingLayout , yourNumberSearchLayout;
    public TextView timeTitleView , yourSnumberText ;
    public EditText searchEditText;
    public Button fullResultButton , checkAgainButton ;
    public AdView mAdView;
    /**
     * Stays null until the load callback delivers an ad and is reset to null on failure;
     * onBackPressed checks it.
     */
    public Interstitial mInterstitialAd;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
        MobileAds.a(this, new ImagesInitListener());
//Banner
        mAdView = findViewById(R.id.ImageActBanner);
        AdLoadRequest.Builder adRequestBuilder = new AdLoadRequest.Builder();
        AdLoadRequest adRequest = new AdLoadRequest(adRequestBuilder);
        mAdView.a(adRequest);

//Interstitial
        Interstitial.load(this, getResources().getString(R.string.intertitial), adRequest, new InterstitialLoadCallback() {
            @Override
            public final void onLoaded(Object interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = (Interstitial) interstitialAd;
            }

            @Override
            public final void onFailedToLoad(AdLoadError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }
        });
        // These empty defaults are replaced by the Intent reads below, which return null for a
        // missing extra.
        number5 = "";
        number4 = "";
//Finding ID
        resultComeLayout = findViewById(R.id.resultComeLayout);
        wonLayout = findViewById(R.id.wonLayout);
        badLuckLayout = findViewById(R.id.badLuckLayout);
        comingLayout = findViewById(R.id.comingLayout);
        yourNumberSearchLayout = findViewById(R.id.yourNumberSearch);
        yourSnumberText = findViewById(R.id.yourSnumber);
        timeTitleView = findViewById(R.id.timeTitle);
        searchEditText = findViewById(R.id.searchEditText);
        searchButtonIcon = findViewById(R.id.searchBtnCheck);
        fullResultButton = findViewById(R.id.fullResultBtn2);
        checkAgainButton = findViewById(R.id.checkAgainBtn);
        //Getting the intent data
        Intent imagesIntent = getIntent();
        // The extra names differ from FolafolActivity's, so each screen needs its own keys in the
        // launching Intent.
        imagePath = imagesIntent.getStringExtra("first");
        String timeTitle = imagesIntent.getStringExtra("timeTitle");
        number4 = imagesIntent.getStringExtra("number4");
        number5 = imagesIntent.getStringExtra("number5");

        TextView customToastText = findViewById(R.id.textViewimage);
        timeTitleView = findViewById(R.id.timeTitle);

        //Getting the ImageView id
        resultImageView = findViewById(R.id.imageViewimage);
//Fetching the data from Sharedpreference
        SharedPreferences sp = getSharedPreferences("prefName", MODE_PRIVATE);
        // The same "prefName" file and keys as FolafolActivity, with empty defaults, so a missing
        // name gives an empty title.
        String name1 = sp.getString("USER_ID_KEY1", "");
        String name2 = sp.getString("USER_ID_KEY2", "");
        String name3 = sp.getString("USER_ID_KEY3", "");
        String name4 = sp.getString("USER_ID_KEY4", "");
//Comparing The passed value and setting the text
        if (timeTitle.equals("1")){
            timeTitleView.setText(name1);
        }
        if (timeTitle.equals("2")){
            timeTitleView.setText(name2);
        }
        if (timeTitle.equals("3")){
            timeTitleView.setText(name3);
        }
        if (timeTitle.equals("4")){
            timeTitleView.setText(name4);
        }

        //Showing the image
        if(!imagePath.equals("")){
            // imagePath is appended as the file name. For an empty imagePath the branch below
            // loads a null path, for which Picasso starts no download.
            Picasso.with(this).load("http://lottery-results.example/admin/uploads/" + imagePath)
                    .into(resultImageView);
        }else {
            Picasso.with(this).load((String) null)
                    .into(resultImageView);
        }
        //Buttons
        checkAgainButton.setOnClickListener(new View.OnClickListener() {
            // Resets to the search panel and hides the result panel and all three verdict panels.
            @Override
            public final void onClick(View v) {
                //Set the visibility of the layout
                resultComeLayout.setVisibility(View.GONE);
                comingLayout.setVisibility(View.GONE);
                badLuckLayout.setVisibility(View.GONE);
                wonLayout.setVisibility(View.GONE);
                yourNumberSearchLayout.setVisibility(View.VISIBLE);

            }
        });
        // Unlike FolafolActivity, where this button calls finish(), tapping it here does nothing.
        fullResultButton.setOnClickListener(new NoOpClickListener());
        searchButtonIcon.setOnClickListener(new View.OnClickListener() {
            // Shows the typed text and the result panel before the length check; the final else
            // hides the result panel again for unsupported lengths.
            @Override
            public final void onClick(View v) {
                //Showing the typed number
                yourSnumberText.setText(searchEditText.getText().toString());
                yourNumberSearchLayout.setVisibility(View.GONE);
                resultComeLayout.setVisibility(View.VISIBLE);
                // A case-insensitive substring test against number5: input "34567" wins when
                // number5 is "1234567890", and an empty number5 shows comingLayout.
                if(searchEditText.getText().toString().length() ==5){
                  if (!number5.equals("")){
                      if (number5.toLowerCase().contains(searchEditText.getText().toString().toLowerCase())){
                          comingLayout.setVisibility(View.GONE);
                          badLuckLayout.setVisibility(View.GONE);
                          wonLayout.setVisibility(View.VISIBLE);
                      }else {
                          wonLayout.setVisibility(View.GONE);
                          comingLayout.setVisibility(View.GONE);
                          badLuckLayout.setVisibility(View.VISIBLE);
                      }
                  }else {
                      wonLayout.setVisibility(View.GONE);
                      badLuckLayout.setVisibility(View.GONE);
                      comingLayout.setVisibility(View.VISIBLE);
                  }
                } else if(searchEditText.getText().toString().length() ==4){
                    // The same test against number4 for four-character input, so "4567" wins
                    // against "1234567890".
                    if (!number4.equals("")){
                        if (number4.toLowerCase().contains(searchEditText.getText().toString().toLowerCase())){
                            comingLayout.setVisibility(View.GONE);
                            badLuckLayout.setVisibility(View.GONE);
                            wonLayout.setVisibility(View.VISIBLE);
                        }else {
                            wonLayout.setVisibility(View.GONE);
                            comingLayout.setVisibility(View.GONE);
                            badLuckLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        wonLayout.setVisibility(View.GONE);
                        badLuckLayout.setVisibility(View.GONE);
                        comingLayout.setVisibility(View.VISIBLE);
                    }
                }else if(searchEditText.getText().toString().length() ==6){
                    // Six-character input is also searched in number5; for example, "234567" wins
                    // against "1234567890".
                    if (!number5.equals("")){
                        if (number5.toLowerCase().contains(searchEditText.getText().toString().toLowerCase())){
                            comingLayout.setVisibility(View.GONE);
                            badLuckLayout.setVisibility(View.GONE);
                            wonLayout.setVisibility(View.VISIBLE);
                        }else {
                            wonLayout.setVisibility(View.GONE);
                            comingLayout.setVisibility(View.GONE);
                            badLuckLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        wonLayout.setVisibility(View.GONE);
                        badLuckLayout.setVisibility(View.GONE);
                        comingLayout.setVisibility(View.VISIBLE);
                    }
                }

                else{
                    // Other lengths, including empty input, get no verdict: the input panel comes
                    // back with the toast.
                    resultComeLayout.setVisibility(View.GONE);
                    yourNumberSearchLayout.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(),
                            "Type 4 or 5 digits.",
                            Toast.LENGTH_SHORT).show();
                }

                // Cleared after every branch, while yourSnumberText keeps the number just checked.
                searchEditText.getText().clear();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // Back handling runs first, then a loaded interstitial is shown.
        super.onBackPressed();
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }
}
