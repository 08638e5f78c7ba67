package unnamed;

/**
 * Background bands drawn between every other pair of ticks of an axis; the default draws none.
 */
public final class BandConfig {
    /** ARGB color of the bands; 0 draws no bands. */
    public final int color;

    private BandConfig(int color) {
        this.color = color;
    }

    public static BandConfig createDefault() {
        return new BandConfig(0);
    }
}
