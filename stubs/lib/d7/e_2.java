// Stand-in for Firebase's component factory.
package d7;

public interface e_2 {
    Object b(y_2 container);
}
