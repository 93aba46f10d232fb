package zaltador.nagalandlottery;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import e3.e_2;

import g.i_2;

import j3.b_2;

public class RepeatedNumberShow extends i_2 {

    public AdView mAdView;
    public TextView dgtNumber;
    public String dgt;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeated_number_show);

        // Set Ad

        MobileAds.a(this, new b_2() {
            @Override
            public void a() {

            }
        });
        mAdView = (AdView) findViewById(R.id.digitPageBanner);
        e_2.a_2 adRequest2 = new e_2.a_2();
        e_2 adRequest = new e_2(adRequest2);
        mAdView.a(adRequest);

        // End

        dgtNumber = findViewById(R.id.dgitNumber);
        TextView disclai = findViewById(R.id.disclai);



        Intent intent = getIntent();
        dgt = intent.getStringExtra("repeatNumber");
        intent.getStringExtra("repeatNumberChild");

        dgtNumber.setText(dgt);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }
}
