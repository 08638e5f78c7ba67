// Stand-in for the help client's version requirement (play-services-help, not served): the
// services version the help screen needs.
package unnamed;

public final class ServicesVersion {
    private ServicesVersion() {
    }

    public static int getMinimumVersion() {
        return 11925000;
    }
}
