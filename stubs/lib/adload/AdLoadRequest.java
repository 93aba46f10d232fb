// Stand-in for the ad SDK's ad request and its builder.
package adload;

public class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
