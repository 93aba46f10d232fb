// Stand-in for the ad SDK's load error.
package adload;

public class AdLoadError {
}
