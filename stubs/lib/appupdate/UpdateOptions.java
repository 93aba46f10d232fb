// Stand-in for the app-update SDK's update options.
package appupdate;

public class UpdateOptions {
    public static UpdateOptions defaults() {
        return new UpdateOptions();
    }
}
