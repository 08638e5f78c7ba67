// Stand-in for Play services' GoogleAuthUtil account queries (play-services-auth-base, not
// served): the Google accounts are those of this device's AccountManager.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.RemoteException;

import java.io.IOException;

public final class AuthTokenStore {
    private AuthTokenStore() {
    }

    public static Account[] getAccounts(Context context, String accountType)
            throws RemoteException, AccountQueryException, AccountFetchException {
        return AccountManager.get(context).getAccountsByType(accountType);
    }

    /** Blocks until the account manager has checked each account's features. */
    public static Account[] getAccountsByFeatures(Context context, String accountType,
            String[] features) throws AuthException, IOException {
        try {
            return AccountManager.get(context)
                    .getAccountsByTypeAndFeatures(accountType, features, null, null).getResult();
        } catch (OperationCanceledException | AuthenticatorException e) {
            throw new AuthException("Could not check the accounts' features", e);
        }
    }
}
