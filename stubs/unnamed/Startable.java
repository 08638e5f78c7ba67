// Stand-in for the monitoring library's feature lifecycle: a feature is started once Primes is ready
// and stopped on shutdown. Features implement the steps they need.
package unnamed;

public interface Startable {
    default void start() {
    }

    default void stop() {
    }
}
