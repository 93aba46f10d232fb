/*
 * Shows the splash layout for 200 milliseconds, then opens FirstActivity and finishes, so pressing
 * Back there does not return here.
 */
package zaltador.nagalandlottery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import compat.CompatActivity;

public class Splash extends CompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The Handler is created on the main thread in onCreate, so run() executes on the UI
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(Splash.this, FirstActivity.class);
                startActivity(i);
                finish();
            }
        }, 200);

    }
}
