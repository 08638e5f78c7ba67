// Stand-in for Play services' version constants (play-services-basement, not served): the
// client library version the analytics constants derive their version text from.
package unnamed;

public final class PlayServicesVersion {
    public static final int versionCode = 12451000;

    private PlayServicesVersion() {
    }
}
