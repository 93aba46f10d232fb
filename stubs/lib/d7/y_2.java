// Stand-in for Firebase's component container.
package d7;

public interface y_2 {
}
