// Stand-in for the clearcut library's clocks (play-services-clearcut, not served): the system's,
// which is DefaultClock.
package unnamed;

public final class Clocks {
    public static final Clock SYSTEM_CLOCK = DefaultClock.INSTANCE;

    private Clocks() {
    }
}
