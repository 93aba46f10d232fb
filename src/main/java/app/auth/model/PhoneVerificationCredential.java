/*
 * Phone credential that checks at construction that its strings form an accepted combination, then
 * writes its seven values into a Parcel under fixed field ids. clone goes through the same
 * constructor, so every copy passes that check again.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import k6.w0;

public final class PhoneVerificationCredential extends Credential implements Cloneable {
    public static final Parcelable.Creator<PhoneVerificationCredential> CREATOR = new PhoneVerificationCredentialCreator();
    public final String smsCode;
    public final String verificationId;
    public final boolean mfaFlag;
    public final String sessionInfo;
    /**
     * The only non-final field, so its value can change after construction, and clone copies
     * whatever it holds at that moment.
     */
    public boolean autoVerify;
    public final String enrollmentId;
    public final String temporaryProof;

    /**
     * Field ids run 1 to 7 with verificationId first and smsCode second, unlike the declaration
     * order; whatever reads this back through CREATOR must use the same ids.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w0.u(parcel, 20293);
        w0.p(parcel, 1, this.verificationId);
        w0.p(parcel, 2, this.smsCode);
        w0.h(parcel, 3, this.mfaFlag);
        w0.p(parcel, 4, this.sessionInfo);
        w0.h(parcel, 5, this.autoVerify);
        w0.p(parcel, 6, this.enrollmentId);
        w0.p(parcel, 7, this.temporaryProof);
        w0.C(parcel, start);
    }

    @Override
    public final Object clone() {
        return new PhoneVerificationCredential(this.verificationId, this.smsCode, this.mfaFlag, this.sessionInfo, this.autoVerify, this.enrollmentId, this.temporaryProof);
    }

    public PhoneVerificationCredential(String verificationId, String smsCode, boolean mfaFlag, String sessionInfo, boolean autoVerify, String enrollmentId, String temporaryProof) {
        // Accepted when mfaFlag holds with exactly one of sessionInfo and temporaryProof
        // non-empty, or when verificationId and smsCode are both non-empty, or when sessionInfo
        // and enrollmentId are both non-empty; for example, mfaFlag false with only an smsCode set
        // fails every branch.
        f4.n_2.a("Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, temporary proof, or enrollment ID.", (mfaFlag && !TextUtils.isEmpty(sessionInfo) && TextUtils.isEmpty(temporaryProof)) || (mfaFlag && TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(temporaryProof)) || ((!TextUtils.isEmpty(verificationId) && !TextUtils.isEmpty(smsCode)) || (!TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(enrollmentId))));
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.mfaFlag = mfaFlag;
        this.sessionInfo = sessionInfo;
        this.autoVerify = autoVerify;
        this.enrollmentId = enrollmentId;
        this.temporaryProof = temporaryProof;
    }
}
