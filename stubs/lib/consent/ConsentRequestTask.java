// Stand-in for the consent SDK's update request: no form is required here, so consent is recorded
// as obtained and the success callback runs on the main thread.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.firebase_auth_api.ub;

import consentparams.ConsentRequest;

public class ConsentRequestTask implements Runnable {
    public final ConsentWorker worker;
    public final Runnable onSuccess;

    public ConsentRequestTask(ConsentWorker worker, Activity activity, ConsentRequest params, Runnable onSuccess, ub onFailure) {
        this.worker = worker;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void run() {
        synchronized (worker.info.lock) {
            worker.info.obtained = true;
        }
        new Handler(Looper.getMainLooper()).post(onSuccess);
    }
}
