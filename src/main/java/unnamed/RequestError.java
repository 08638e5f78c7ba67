package unnamed;

/** A call that failed before it was sent, for example for want of an account or a token. */
public class RequestError extends Exception {
    public RequestError(String reason) {
        super(reason);
    }
}
