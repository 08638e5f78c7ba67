package unnamed;

/** The request of the reachability ping: the call carries no fields. */
public final class PingServices {
    private PingServices() {
    }

    public static EmptyMessage reachability() {
        return EmptyMessage.getDefaultInstance();
    }
}
