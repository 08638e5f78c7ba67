// Stand-in for google-api-client-android's GoogleAccountCredential: the credential of the REST
// clients. It signs every request with a bearer token that the GoogleAuthUtil stand-in hands for
// the selected account and the credential's scopes.
package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.io.IOException;
import java.util.Collection;

public class AccountCredential implements HttpRequestInitializer, HttpExecuteInterceptor {

  private final Context context;
  private final String scope;
  private Account selectedAccount;

  AccountCredential(Context context, String scope) {
    this.context = context;
    this.scope = scope;
  }

  public static AccountCredential usingScopes(Context context, Collection<String> scopes) {
    return new AccountCredential(context, "oauth2:" + String.join(" ", scopes));
  }

  public AccountCredential setSelectedAccount(Account account) {
    selectedAccount = account;
    return this;
  }

  public AccountCredential setSelectedAccountName(String accountName) {
    // Unlike GoogleAccountCredential, which selects an account only if the device has one by that
    // name, this builds a com.google account for any name.
    return setSelectedAccount(accountName == null ? null : new Account(accountName, "com.google"));
  }

  public Account getSelectedAccount() {
    return selectedAccount;
  }

  public String getToken() throws IOException, GoogleAuthException {
    return GoogleAuthUtil.getToken(context, selectedAccount, scope);
  }

  @Override
  public void initialize(HttpRequest request) {
    // Sets only the interceptor, so nothing clears the token and retries after a 401, as the
    // library's handler does.
    request.setInterceptor(this);
  }

  @Override
  public void intercept(HttpRequest request) throws IOException {
    try {
      request.getHeaders().setAuthorization("Bearer " + getToken());
    } catch (GoogleAuthException e) {
      throw new IOException(e);
    }
  }
}
