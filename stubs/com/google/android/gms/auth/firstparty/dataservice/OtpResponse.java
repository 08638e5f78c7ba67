// Stand-in for Play services' OtpResponse (first-party auth data service, not served): the
// one-time support code.
package com.google.android.gms.auth.firstparty.dataservice;

public class OtpResponse {
    public final String otp;

    public OtpResponse(String otp) {
        this.otp = otp;
    }
}
