// Stand-in for Play services' OtpRequest (first-party auth data service, not served): a request
// for a one-time support code for an account.
package com.google.android.gms.auth.firstparty.dataservice;

import com.google.android.gms.auth.firstparty.shared.AppDescription;

public class OtpRequest {
    public final String accountName;
    public final AppDescription callingAppDescription;

    public OtpRequest(String accountName, AppDescription callingAppDescription) {
        this.accountName = accountName;
        this.callingAppDescription = callingAppDescription;
    }
}
