// Stand-in for Firebase encoders' field descriptor.
package encoding;

public class FieldSpec {
    public final String name;

    public FieldSpec(String name) {
        this.name = name;
    }
}
