package unnamed;

/**
 * How wide the band of a domain value is, as a share of the step between neighbouring values.
 * Bars are drawn as wide as their band; without bands (0) an axis puts its values on the edges.
 */
public final class RangeBandConfig {
    public final float percentOfStep;

    private RangeBandConfig(float percentOfStep) {
        this.percentOfStep = percentOfStep;
    }

    public static RangeBandConfig createDefault() {
        return new RangeBandConfig(0f);
    }

    public static RangeBandConfig create(float percentOfStep) {
        Preconditions.checkArgument(percentOfStep >= 0 && percentOfStep <= 1,
                "Band percentage must be between 0.0 and 1.0");
        return new RangeBandConfig(percentOfStep);
    }
}
