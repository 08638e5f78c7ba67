// Stand-in for Play services' GoogleAuthUtil account queries and tokens (play-services-auth-base,
// not served): the Google accounts are those of this device's AccountManager; tokens come from the
// GoogleAuthUtil stand-in (the account name).
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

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

    /** The account's token for the scope, or null when sign-in gives none. */
    public static String getToken(Context context, Account account, String scope) {
        try {
            return GoogleAuthUtil.getToken(context, account, scope);
        } catch (IOException | GoogleAuthException e) {
            return null;
        }
    }

    /** The sign-in stand-in keeps no tokens, so there is none to forget. */
    public static void clearToken(Context context, String token) {
    }
}
