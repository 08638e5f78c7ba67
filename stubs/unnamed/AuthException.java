// Stand-in for Play services' GoogleAuthException (play-services-auth-base, not served).
package unnamed;

public class AuthException extends Exception {
    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
