package unnamed;

import java.util.TreeSet;

/**
 * Maps numeric values of an axis to pixels. The domain is the extent of the included values unless
 * a range was set; the output runs from start to end pixels, which may descend (vertical axes).
 * With a range band the values sit in the middle of equal steps, so bars of the band width fit.
 */
public class Scale<D> {
    private double extentLower = Double.POSITIVE_INFINITY;
    private double extentUpper = Double.NEGATIVE_INFINITY;
    private final TreeSet<Double> values = new TreeSet<Double>();
    private Range<Double> fixedRange;
    private float start;
    private float end = 1f;
    /** The share of a step a band covers, or 0 for no bands. */
    public float rangeBandPercent;

    public final void reset() {
        extentLower = Double.POSITIVE_INFINITY;
        extentUpper = Double.NEGATIVE_INFINITY;
        values.clear();
        fixedRange = null;
    }

    public final void include(D value) {
        if (value == null) {
            return;
        }
        double v = ((Number) value).doubleValue();
        extentLower = Math.min(extentLower, v);
        extentUpper = Math.max(extentUpper, v);
        values.add(v);
    }

    public final void setRange(Range<Double> range) {
        fixedRange = range == null ? null : new Range<Double>(range.lower, range.upper);
    }

    /** The domain drawn: the set range, else the included extent, else 0..1. */
    public final Range<Double> getRange() {
        if (fixedRange != null) {
            return new Range<Double>(fixedRange.lower, fixedRange.upper);
        }
        if (extentLower > extentUpper) {
            return new Range<Double>(0d, 1d);
        }
        return new Range<Double>(extentLower, extentUpper);
    }

    /** Negative below the domain, positive above it, 0 within. */
    public final int compareToRange(D value) {
        Range<Double> range = getRange();
        double v = ((Number) value).doubleValue();
        return v < range.lower ? -1 : v > range.upper ? 1 : 0;
    }

    public final boolean contains(D value) {
        return value != null && compareToRange(value) == 0;
    }

    public final void setPixelRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /** Pixels between neighbouring values; the smallest gap between included values is a step. */
    private float stepPixels() {
        Range<Double> range = getRange();
        double span = range.upper - range.lower;
        double step = Double.POSITIVE_INFINITY;
        Double previous = null;
        for (Double v : values) {
            if (previous != null && v - previous > 0) {
                step = Math.min(step, v - previous);
            }
            previous = v;
        }
        // One value, or none: a single step covers the whole length.
        double steps = span > 0 && step != Double.POSITIVE_INFINITY ? span / step + 1 : 1;
        return (float) (Math.abs(end - start) / steps);
    }

    /** Pixels kept free at each end so the first and last band fit; 0 without bands. */
    public final float getPadding() {
        return rangeBandPercent > 0 ? stepPixels() / 2f : 0f;
    }

    /** Width of a band in pixels; 0 without bands. */
    public final float getBandWidth() {
        return rangeBandPercent > 0 ? stepPixels() * rangeBandPercent : 0f;
    }

    public final float scale(D value) {
        return scaleValue(((Number) value).doubleValue());
    }

    /** The pixel of value stacked on offset; null parts count as 0. */
    public final float interpolate(Double value, Double offset) {
        return scaleValue((value == null ? 0d : value) + (offset == null ? 0d : offset));
    }

    private float scaleValue(double v) {
        Range<Double> range = getRange();
        float direction = end >= start ? 1f : -1f;
        float padding = getPadding() * direction;
        float from = start + padding;
        float to = end - padding;
        double span = range.upper - range.lower;
        if (span == 0) {
            return (from + to) / 2f;
        }
        return (float) (from + (v - range.lower) / span * (to - from));
    }

    public final Scale<D> copy() {
        Scale<D> copy = new Scale<D>();
        copy.extentLower = extentLower;
        copy.extentUpper = extentUpper;
        copy.values.addAll(values);
        copy.setRange(fixedRange);
        copy.start = start;
        copy.end = end;
        copy.rangeBandPercent = rangeBandPercent;
        return copy;
    }
}
