// Stand-in for Play services' GooglePlayServicesRepairableException (play-services-basement, not
// served): an account query the user could let succeed.
package unnamed;

public class AccountQueryException extends Exception {
    public AccountQueryException(String message) {
        super(message);
    }
}
