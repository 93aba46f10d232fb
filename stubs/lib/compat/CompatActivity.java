// Stand-in for AppCompat's AppCompatActivity: the framework Activity.
package compat;

import android.app.Activity;

public class CompatActivity extends Activity {
}
