// Stand-in for Google Play services' GoogleAuthUtil: sign-in on this machine asks no service. A
// token request for an account answers with the account name, which the stand-in cloud server
// takes as the signed-in user; a web login ("weblogin:continue=<url>") answers with the page to
// continue to, as after a login that needed nothing.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.io.IOException;
import java.net.URLDecoder;

public final class GoogleAuthUtil {

  private static final String WEB_LOGIN = "weblogin:continue=";

  private GoogleAuthUtil() {}

  public static String getToken(Context context, Account account, String scope)
      throws IOException, GoogleAuthException {
    if (account == null) {
      throw new GoogleAuthException("No account to sign in with");
    }
    if (scope != null && scope.startsWith(WEB_LOGIN)) {
      return URLDecoder.decode(scope.substring(WEB_LOGIN.length()), "UTF-8");
    }
    return account.name;
  }
}
