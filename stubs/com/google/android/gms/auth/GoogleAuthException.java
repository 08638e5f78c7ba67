// Stand-in for Google Play services' GoogleAuthException (sign-in is not served on this machine):
// the failure of a token request.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

  public GoogleAuthException(String message) {
    super(message);
  }
}
