/*
 * Checks that the three credential types keep every field through a parcel write and read. It also
 * checks that a field number the reader does not know is skipped, and that each type refuses input
 * that carries no proof. The clone test checks that cloning makes a separate object with the same
 * field values.
 */
package app.auth.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import k6.w0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CredentialParcelTest {
    /**
     * The position must go back to 0 before reading, because after the write it sits at the end of
     * the data and createFromParcel would find nothing.
     */
    private static <T> T roundTrip(Parcelable credential, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        credential.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void credentialsSurviveAParcelRoundTrip() {
        // temporaryProof is passed as null to show that a null string comes back as null.
        PhoneVerificationCredential phone = roundTrip(new PhoneVerificationCredential("vid", "123456", true, "session", true, "enrol", null), PhoneVerificationCredential.CREATOR);
        assertEquals("vid", phone.verificationId);
        assertEquals("123456", phone.smsCode);
        assertEquals(true, phone.mfaFlag);
        assertEquals("session", phone.sessionInfo);
        assertEquals(true, phone.autoVerify);
        assertEquals("enrol", phone.enrollmentId);
        assertEquals(null, phone.temporaryProof);

        ProviderIdCredential provider = roundTrip(new ProviderIdCredential("google.com", "idToken"), ProviderIdCredential.CREATOR);
        assertEquals("google.com", provider.providerId);
        assertEquals("idToken", provider.token);

        assertEquals("abc", roundTrip(new SessionCredential("abc"), SessionCredential.CREATOR).token);
    }

    @Test
    public void unknownFieldsAreSkippedAndMissingInputIsRefused() {
        Parcel parcel = Parcel.obtain();
        // The parcel is built by hand so that it can carry field number 9, which
        // SessionCredential's reader does not know, ahead of field 1.
        int start = w0.u(parcel, 20293);
        w0.p(parcel, 9, "unknown");
        w0.p(parcel, 1, "abc");
        w0.C(parcel, start);
        parcel.setDataPosition(0);
        // The token is still "abc", so the unknown field 9 was skipped and field 1 was read after
        // it.
        assertEquals("abc", SessionCredential.CREATOR.createFromParcel(parcel).token);

        Parcel empty = Parcel.obtain();
        // This parcel has only a header and an end mark and no fields, so the ProviderIdCredential
        // constructor gets no values and refuses.
        w0.C(empty, w0.u(empty, 20293));
        empty.setDataPosition(0);
        assertThrows(IllegalArgumentException.class, () -> ProviderIdCredential.CREATOR.createFromParcel(empty));
        assertThrows(IllegalArgumentException.class, () -> new SessionCredential(""));
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> new PhoneVerificationCredential("vid", "", false, null, false, null, null));
        assertEquals("Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, temporary proof, or enrollment ID.", refused.getMessage());
    }

    @Test
    public void cloneCopiesEveryField() {
        // Only mfaFlag and temporaryProof are set, so if clone dropped either field, the
        // assertions below would catch it.
        PhoneVerificationCredential original = new PhoneVerificationCredential(null, null, true, null, false, null, "proof");
        PhoneVerificationCredential copy = (PhoneVerificationCredential) original.clone();
        assertNotSame(original, copy);
        assertEquals(true, copy.mfaFlag);
        assertEquals("proof", copy.temporaryProof);
    }
}
