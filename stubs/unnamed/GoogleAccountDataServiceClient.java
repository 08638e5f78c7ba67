// Stand-in for Play services' GoogleAccountDataServiceClient (first-party auth, not served): gives
// out one-time support codes for the Google accounts on this device, fresh on every request.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.gms.auth.firstparty.dataservice.OtpRequest;
import com.google.android.gms.auth.firstparty.dataservice.OtpResponse;

import java.security.SecureRandom;
import java.util.Locale;

public class GoogleAccountDataServiceClient {
    private static final SecureRandom random = new SecureRandom();
    private final Context context;

    public GoogleAccountDataServiceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A new 8-digit code, or null when the account is not a Google account on this device. */
    public OtpResponse fetchOtp(ServiceRequest<OtpRequest> serviceRequest) {
        String accountName = serviceRequest.request.accountName;
        for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
            if (account.name.equals(accountName)) {
                return new OtpResponse(String.format(Locale.US, "%08d", random.nextInt(100_000_000)));
            }
        }
        return null;
    }
}
