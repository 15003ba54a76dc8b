/*
 * Parcelable request that carries a version code, an Account, a request code and a Google sign-in
 * account. writeToParcel writes these as four numbered fields inside one object header, so the
 * numbers and types must stay in step with whatever reads the parcel back.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class ParcelableAccountRequest extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableAccountRequest> CREATOR = new BundleCreator(10);
    public final int versionCode;
    public final Account account;
    public final int requestCode;
    public final GoogleSignInAccount signInAccount;

    public ParcelableAccountRequest(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.versionCode = i;
        this.account = account;
        this.requestCode = i2;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Keeps the start offset of the header. finishObjectHeader needs it at the end to close
        // the object, so every field write must sit between these two calls.
        int start = CoroutineContextUtil.beginObjectHeader(parcel, 20293);
        // Int fields get an explicit header for field 1 with size 4, and then the raw writeInt
        // follows.
        CoroutineContextUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // Parcelable fields are written with their own header through writeParcelable, using field
        // number 2 here and 4 for the sign-in account.
        CoroutineContextUtil.writeParcelable(parcel, 2, this.account, i);
        CoroutineContextUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.requestCode);
        CoroutineContextUtil.writeParcelable(parcel, 4, this.signInAccount, i);
        CoroutineContextUtil.finishObjectHeader(parcel, start);
    }
}
