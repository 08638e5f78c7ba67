package unnamed;

/** A failed remote call that carries its status. */
public class GrpcStatusRuntimeException extends RuntimeException {
    public final Status status;

    public GrpcStatusRuntimeException(Status status) {
        super(status.code + (status.description == null ? "" : ": " + status.description), status.cause);
        this.status = status;
    }
}
