package unnamed;

/** A failed remote call, as a checked exception that carries its status. */
public class GrpcStatusException extends Exception {
    public final Status status;

    public GrpcStatusException(Status status) {
        super(status.code + (status.description == null ? "" : ": " + status.description), status.cause);
        this.status = status;
    }
}
