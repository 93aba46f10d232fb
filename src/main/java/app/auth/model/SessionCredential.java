/*
 * Single-token credential whose token is passed to f4.n_2.e on construction and written to a
 * Parcel as field id 1, which TokenCredentialCreator reads back.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import k6.w0;

public final class SessionCredential extends Credential {
    public static final Parcelable.Creator<SessionCredential> CREATOR = new TokenCredentialCreator();
    public final String token;

    public SessionCredential(String token) {
        f4.n_2.e(token);
        this.token = token;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w0.u(parcel, 20293);
        w0.p(parcel, 1, this.token);
        w0.C(parcel, start);
    }
}
