// Stand-in for the Google services platform check: this code always runs on a device.
package unnamed;

public final class Platform {
    public static final boolean isServer = false;

    private Platform() {
    }
}
