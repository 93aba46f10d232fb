// Stand-in for the rate library's dialog options.
package rating;

public class RateDialogOptions {
}
