// Stand-in for the ad SDK's initialization listener.
package adlisteners;

public interface InitializationListener {
    void onInitialized();
}
