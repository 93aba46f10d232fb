// Stand-in for the consent SDK's request parameters and their builder.
package consentparams;

public class ConsentRequest {
    public final boolean underAgeTag;

    public ConsentRequest(Builder builder) {
        underAgeTag = builder.underAgeTag;
    }

    public static class Builder {
        public boolean underAgeTag;
    }
}
