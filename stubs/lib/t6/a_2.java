// Stand-in for the consent SDK's form-dismissed listener.
package t6;

public interface a_2 {
    void a();
}
