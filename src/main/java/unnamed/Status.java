/*
 * Represents a remote call's outcome and turns a thrown failure into one. fromThrowable walks the
 * failure and its chain of causes from the outermost inward and returns the first status it finds.
 * Exceptions from the gRPC library are converted by their code number.
 */
package unnamed;

/** The outcome of a remote call: its code, and the description and cause of a failure. */
public final class Status {
    public static final Status OK = new Status(StatusCode.OK, null, null);

    public final StatusCode code;
    public final String description;
    public final Throwable cause;

    public Status(StatusCode code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    /** The status a failure carries; UNKNOWN when it carries none. */
    public static Status fromThrowable(Throwable error) {
        // The outer failure is checked first, so a status carried by a wrapper wins over one
        // deeper in the chain.
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof GrpcStatusException) {
                return ((GrpcStatusException) t).status;
            } else if (t instanceof GrpcStatusRuntimeException) {
                return ((GrpcStatusRuntimeException) t).status;
            } else if (t instanceof io.grpc.StatusException || t instanceof io.grpc.StatusRuntimeException) {
                io.grpc.Status status = io.grpc.Status.fromThrowable(t);
                // Maps by number: a gRPC NOT_FOUND, value 5, becomes StatusCode.NOT_FOUND, and a
                // number that forNumber does not know becomes UNKNOWN.
                StatusCode code = StatusCode.forNumber(status.getCode().value());
                return new Status(code == null ? StatusCode.UNKNOWN : code, status.getDescription(), status.getCause());
            }
        }
        // Reached when no link in the chain carries a status, including when error is null; the
        // original error is kept as the cause, with no description.
        return new Status(StatusCode.UNKNOWN, null, error);
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + ", cause=" + cause + "}";
    }
}
