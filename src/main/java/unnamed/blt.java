package unnamed;

/**
 * Where a move of the network to the home app starts; {@link #f} is the value that the home app's
 * migration link carries as its "source" parameter.
 */
public enum blt {
    GWA_LAUNCH_INTERSTITIAL("gwa_launch_interstitial");

    public final String f;

    blt(String f) {
        this.f = f;
    }
}
