// Stand-in for Play services' GooglePlayServicesNotAvailableException (play-services-basement,
// not served): accounts could not be read from the services.
package unnamed;

public class AccountFetchException extends Exception {
    public AccountFetchException(String message) {
        super(message);
    }
}
