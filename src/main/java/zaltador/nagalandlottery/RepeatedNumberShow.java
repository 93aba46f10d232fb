/*
 * Displays the string the launching Intent carries under "repeatNumber" in a text view, after
 * passing the banner view a request built from a default AdLoadRequest.Builder. All of the work
 * happens once, in onCreate, and the activity keeps no other state.
 */
package zaltador.nagalandlottery;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import adload.AdLoadRequest;

import compat.CompatActivity;

import adlisteners.InitializationListener;

public class RepeatedNumberShow extends CompatActivity {

    public AdView mAdView;
    public TextView dgtNumber;
    public String dgt;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which search this layout.
        setContentView(R.layout.activity_repeated_number_show);

        // Set Ad

        MobileAds.a(this, new InitializationListener() {
            @Override
            public void onInitialized() {

            }
        });
        mAdView = findViewById(R.id.digitPageBanner);
        AdLoadRequest.Builder adRequest2 = new AdLoadRequest.Builder();
        AdLoadRequest adRequest = new AdLoadRequest(adRequest2);
        mAdView.a(adRequest);

        // End

        dgtNumber = findViewById(R.id.dgitNumber);
        TextView disclai = findViewById(R.id.disclai);



        Intent intent = getIntent();
        // This is null when the launcher omitted the extra, and TextView.setText(null) then shows
        // empty text rather than failing.
        dgt = intent.getStringExtra("repeatNumber");
        intent.getStringExtra("repeatNumberChild");

        dgtNumber.setText(dgt);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }
}
