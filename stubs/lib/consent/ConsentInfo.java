// Stand-in for the consent SDK's consent information: ads may be requested once consent is obtained.
package consent;

public class ConsentInfo {
    public final Object lock = new Object();
    public final ConsentWorker worker = new ConsentWorker(this);
    public boolean requested;
    public boolean obtained;

    public final boolean canRequestAds() {
        synchronized (lock) {
            return obtained;
        }
    }
}
