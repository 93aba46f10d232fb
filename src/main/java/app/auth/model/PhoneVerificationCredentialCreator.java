/*
 * Rebuilds a PhoneVerificationCredential from a parcel. It reads one field after another until the
 * parcel position reaches the end value that g4.b_2.q returned. For fields 1 to 7 it keeps the
 * last value it read, and then it calls the seven-argument constructor once. Any field that is
 * absent keeps its null or false default.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhoneVerificationCredentialCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = g4.b_2.q(parcel);
        String verificationId = null;
        String smsCode = null;
        boolean mfaFlag = false;
        String sessionInfo = null;
        boolean autoVerify = false;
        String enrollmentId = null;
        String temporaryProof = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps only its low 16 bits, and that number selects the
            // field; each read still gets the whole header.
            switch ((char) header) {
                case 1:
                    verificationId = g4.b_2.d(parcel, header);
                    break;
                case 2:
                    smsCode = g4.b_2.d(parcel, header);
                    break;
                case 3:
                    mfaFlag = g4.b_2.readBoolean(parcel, header);
                    break;
                case 4:
                    sessionInfo = g4.b_2.d(parcel, header);
                    break;
                case 5:
                    autoVerify = g4.b_2.readBoolean(parcel, header);
                    break;
                case 6:
                    enrollmentId = g4.b_2.d(parcel, header);
                    break;
                case 7:
                    temporaryProof = g4.b_2.d(parcel, header);
                    break;
                // Field numbers other than 1 to 7 are handed to g4.b_2.p and their values are not
                // stored.
                default:
                    g4.b_2.p(parcel, header);
                    break;
            }
        }
        g4.b_2.i(parcel, end);
        // If no proof field was read, the constructor can refuse. The test shows an empty smsCode
        // with no other proof throwing IllegalArgumentException.
        return new PhoneVerificationCredential(verificationId, smsCode, mfaFlag, sessionInfo, autoVerify, enrollmentId, temporaryProof);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array has the concrete element type, so callers can cast it to
        // PhoneVerificationCredential[].
        return new PhoneVerificationCredential[size];
    }
}
