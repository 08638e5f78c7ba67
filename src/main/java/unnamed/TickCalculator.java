package unnamed;

import android.graphics.Point;
import android.util.Pair;

import java.util.Arrays;
import java.util.List;

/**
 * Implements the logic for calculating ticks along an axis.
 */
public class TickCalculator implements TickProvider<Double> {
    /**
     * Used only when no tick count is set: the axis length in pixels divided by this distance
     * gives the maximum tick count.
     */
    public static final int MIN_DIPS_BETWEEN_TICKS = 25;
    /**
     * Multipliers of an enclosing power of ten, tried in this ascending order; the first that fits
     * wins, so the order decides the step.
     */
    public static float steps[] = {0.01f, 0.02f, 0.025f, 0.03f, 0.04f, 0.05f, 0.06f, 0.07f, 0.08f, 0.09f,
            0.1f, 0.2f, 0.25f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f,
            1f, 2f, 2.5f, 3f, 4f, 5f, 6f, 7f, 8f, 9f};

    public int minNumTicks;
    public int maxNumTicks;
    /**
     * Sized to maxNumTicks; only the first ticksUsed entries hold current values.
     */
    public Double[] tickValues;

    // used to detect a change in active range
    public double prevLow;
    public double prevHigh;
    public boolean prevDataIsInWholeNumbers;
    /**
     * Cached result, returned unchanged while populateTicks reports no change.
     */
    public List<Tick<Double>> ticks;

    // used to detect a change in desired max & min tick counts
    public int prevMinTickCount;
    public int prevMaxTickCount;

    // config
    public boolean zeroBound = true;
    public Integer desiredMaxTickCount = null; // must be 2 or greater
    public Integer desiredMinTickCount = null; // must be 2 or greater
    public boolean dataIsInWholeNumbers = true;
    public int ticksUsed = 0;

    public TickCalculator() {
        // empty
    }

    /**
     * Copies configuration only; cached ranges, counts and ticks stay unset, so the copy computes
     * its ticks afresh.
     */
    public TickCalculator(TickCalculator source) {
        zeroBound = source.zeroBound;
        desiredMaxTickCount = source.desiredMaxTickCount;
        desiredMinTickCount = source.desiredMinTickCount;
        dataIsInWholeNumbers = source.dataIsInWholeNumbers;
    }

    /**
     * Set to true when the data this axis is displaying is only integers. False when the data
     * contains fractional values.
     *
     * @param dataIsInWholeNumbers true when data is integers, false when it has fractional values.
     */
    public void setDataIsInWholeNumbers(boolean dataIsInWholeNumbers) {
        this.dataIsInWholeNumbers = dataIsInWholeNumbers;
    }

    @SuppressWarnings("unused")
    public boolean getDataIsInWholeNumbers() {
        return dataIsInWholeNumbers;
    }

    /**
     * The desired number of labels to display on the axis. Note that more or less than this many
     * may actually be displayed depending on the extents of the data that this axis is plotting.
     *
     * @param tickCount Must be 2 or greater
     */
    public void setTickCount(Integer tickCount) {
        // Null or below 2 clears both counts, which makes updateTickCounts derive the count from
        // the axis length.
        if (tickCount == null || tickCount <= 1) {
            desiredMaxTickCount = null;
            desiredMinTickCount = null;
        } else {
            desiredMaxTickCount = tickCount;
            desiredMinTickCount = tickCount;
        }
    }

    public void setTickCount(Integer maxTickCount, Integer minTickCount) {
        if (maxTickCount == null || maxTickCount <= 1) {
            desiredMaxTickCount = null;
            desiredMinTickCount = null;
        } else {
            desiredMaxTickCount = maxTickCount;
            // A missing, too small or above-max minimum falls back to 2.
            if (minTickCount == null || minTickCount <= 1 || minTickCount > desiredMaxTickCount) {
                desiredMinTickCount = 2;
            } else {
                desiredMinTickCount = minTickCount;
            }
        }
    }

    public Integer getMinTickCount() {
        return desiredMinTickCount;
    }

    public Integer getMaxTickCount() {
        return desiredMaxTickCount;
    }

    /**
     * Set to true to ensure that the range of the data being plotted by the axis includes zero.
     */
    public void setZeroBound(boolean zeroBound) {
        this.zeroBound = zeroBound;
    }

    @SuppressWarnings("unused")
    public boolean getZeroBound() {
        return zeroBound;
    }

    protected void setTicksUsed(int ticksUsed) {
        this.ticksUsed = ticksUsed;
    }

    protected int getTicksUsed() {
        return ticksUsed;
    }

    /**
     * Exact comparisons. The normalized range never has low == high, so the initial all-zero state
     * cannot match and the first call always computes.
     */
    private boolean hasTickParametersChanged(double low, double high, int minTickCount, int maxTickCount) {
        return low != prevLow
                || high != prevHigh
                || minTickCount != prevMinTickCount
                || maxTickCount != prevMaxTickCount
                || dataIsInWholeNumbers != prevDataIsInWholeNumbers;
    }

    private void setPrevTicksParameters(double low, double high, int minTickCount, int maxTickCount) {
        prevLow = low;
        prevHigh = high;
        prevMinTickCount = minTickCount;
        prevMaxTickCount = maxTickCount;
        prevDataIsInWholeNumbers = dataIsInWholeNumbers;
    }

    /**
     * Fills `ticks` with evenly spaced values covering the given range. Returns false when the
     * parameters haven't changed since the last call, leaving `ticks` untouched.
     */
    public boolean populateTicks(Double[] ticks, double rawLow, double rawHigh, int rawMinTickCount, int rawMaxTickCount) {
        // The ticks array must hold at least rawMaxTickCount entries.
        int minTickCount = rawMinTickCount, maxTickCount = rawMaxTickCount;
        double low = rawLow, high = rawHigh;

        // If zero-bounding is requested modify the range.
        if (zeroBound) {
            if (low > 0.0d) {
                low = 0.0d;
            }
            if (high < 0.0d) {
                high = 0.0d;
            }
        }

        // Convert the requested range to something sane. We only have an issue
        // if the new range becomes the zero range.
        if (high == low) {
            // If the high and low are both zero we use a range of zero to one.
            // otherwise we widen the range by 5% around the value.
            if (high == 0.0) {
                high = 1.0;
            } else if (high > 0) {
                // Widening keeps low below high on either side of zero, e.g. 10 gives 9.5..10.5
                // and -10 gives -10.5..-9.5.
                low *= 0.95;
                high *= 1.05;
            } else {
                low *= 1.05;
                high *= 0.95;
            }
        }

        // Compared after zero-bounding and widening, so raw ranges that normalize alike reuse the
        // previous ticks.
        if (!hasTickParametersChanged(low, high, minTickCount, maxTickCount)) {
            return false;
        }

        // These are kept only when no tick count in range yields a step; then two ticks, start and
        // start + span, are written.
        double start = (dataIsInWholeNumbers ? Math.floor(low) : low);
        double step = (dataIsInWholeNumbers ? Math.ceil(high - low) : high - low);

        // Loop tick counts from high to low to see which gives the smallest total span.
        double potentialResult = Double.MAX_VALUE;
        int bestTickCount = 2;
        // Going from high to low with a strict comparison, a tie keeps the larger tick count.
        for (int tickCount = maxTickCount; tickCount >= minTickCount; tickCount--) {
            Pair<Double, Double> stepsForTickCount = getStepsForTickCount(tickCount, high, low);
            // The score is step × tickCount; null means no table entry fits this count.
            if (stepsForTickCount != null && stepsForTickCount.first * tickCount < potentialResult) {
                step = stepsForTickCount.first;
                start = stepsForTickCount.second;
                potentialResult = stepsForTickCount.first * tickCount;
                bestTickCount = tickCount;
            }
        }

        for (int i = 0; i < bestTickCount; ++i) {
            ticks[i] = removeRoundingErrors(start + (i * step));
        }

        setTicksUsed(bestTickCount);
        // Saved after the fill so the next call with the same parameters returns false.
        setPrevTicksParameters(low, high, minTickCount, maxTickCount);
        return true;
    }

    /**
     * Returns (step, start) for the smallest table step whose tickCount ticks span the range, or
     * null. E.g. low -20, high 80, 5 ticks: four intervals split 3 positive and 1 negative, the
     * positive side leads, power 100, and 30 is the first step with 3 × 30 ≥ 80, giving -30, 0,
     * 30, 60, 90.
     */
    private Pair<Double, Double> getStepsForTickCount(final int tickCount, final double high, final double low) {
        final int numIntervals = tickCount - 1;
        double start = 0.0;

        // Check if the range includes zero.
        if (high >= 0.0d && low <= 0.0d) {
            /////////////////////
            // Includes zero
            final double positiveScale;
            if (high > 0.0d) {
                // Share of the range above zero, 0 when high is zero.
                positiveScale = Math.min(1.0d, high / (high - low));
            } else {
                positiveScale = 0.0d;
            }

            // Rounding up gives the positive side at least its share of intervals.
            int positiveIntervalCount = (int) Math.ceil((float) numIntervals * (float) positiveScale);
            int negativeIntervalCount = numIntervals - positiveIntervalCount;

            // Whenever low is negative and there is more than one interval, one interval moves to
            // the negative side so that side is not left without one.
            if (negativeIntervalCount == 0 && low < 0 && numIntervals > 1) {
                positiveIntervalCount = positiveIntervalCount - 1;
                negativeIntervalCount = negativeIntervalCount + 1;
            }

            // Step sizes needed for the positive and the negative part of the range.

            double positiveStep;
            if (high > 0.0) {
                positiveStep = high / positiveIntervalCount;
            } else {
                positiveStep = 0.0;
            }

            double negativeStep;
            if (low < 0.0) {
                negativeStep = low / negativeIntervalCount;
            } else {
                negativeStep = 0.0;
            }

            // The side needing the larger step sets the power of ten and the interval count to
            // check.
            final boolean usePositive = Math.abs(positiveStep) > Math.abs(negativeStep);
            double powersToUse = Math.abs(getEnclosingPowerOf10(usePositive ? high : low));

            int intervalCount = usePositive ? positiveIntervalCount : negativeIntervalCount;
            // Use the first step with which the intervals cover the larger side of the range.

            for (float potentialStep : steps) {
                double potentialResult = removeRoundingErrors(potentialStep * powersToUse);

                // check if we actually have a whole number step
                //noinspection RedundantCast
                if (dataIsInWholeNumbers && ((double) Math.round(potentialResult) != potentialResult)) {
                    continue;
                }

                // The leading side's intervals must reach its end; the other side needs no larger
                // step, so it is covered too.
                if (intervalCount * potentialResult >= Math.abs(usePositive ? high : low)) {
                    // Start below zero by the negative intervals.
                    if (negativeIntervalCount > 0) {
                        // Ticks start that many whole steps below zero, so zero is always a tick.
                        start = -1 * potentialResult * negativeIntervalCount;
                    }

                    return new Pair<>(potentialResult, start);
                }
            }
            /////////////////////
        } else {
            /////////////////////
            // Doesn't include zero
            final double powersToUse = getEnclosingPowerOf10(high - low);
            for (float potentialStep : steps) {
                double potentialResult = removeRoundingErrors(potentialStep * powersToUse);

                // check if we actually have a whole number step
                //noinspection RedundantCast
                if (dataIsInWholeNumbers && ((double) Math.round(potentialResult) != potentialResult)) {
                    continue;
                }

                // Snaps low down to a multiple of the step, e.g. 12.5 with step 2 gives 12.
                start = getStepLessThan(low, potentialResult);

                if (numIntervals * potentialResult + start >= high) {
                    return new Pair<>(potentialResult, start);
                }
            }
            /////////////////////
        }

        // Reached when even 9 × the power cannot cover the range.
        return null;
    }

    @Override
    public List<Tick<Double>> getTicks(List<Double> dataToFitTicksTo, Range<Double> boundaries,
                                       AxisSide axis, Point parentDimensions,
                                       LabelFormatter<Double> mLabelFormatter,
                                       CollisionResolver<Double> collisionResolver,
                                       Scale<Double> scale, boolean preserveScaleRangeBoundaries) {
        updateTickCounts(parentDimensions, axis);

        // A null cache forces the first build even when parameters are unchanged.
        if (populateTicks(tickValues, boundaries.lower, boundaries.upper, minNumTicks, maxNumTicks)
                || ticks == null) {
            // View of only the ticks written by the last fill.
            List<Double> ticksList = Arrays.asList(tickValues).subList(0, ticksUsed);
            List<String> labels = mLabelFormatter.format(ticksList);

            Scale<Double> scaleToUse;
            // Only a copy is widened to the first and last tick; otherwise the given scale is
            // passed as is.
            if (preserveScaleRangeBoundaries && ticksUsed > 0) {
                scaleToUse = scale.copy();
                scaleToUse.include(tickValues[0]);
                scaleToUse.include(tickValues[ticksUsed - 1]);
            }
            else {
                scaleToUse = scale;
            }

            ticks = collisionResolver.hasCollisions(ticksList, labels, axis, parentDimensions,
                    scaleToUse, false).ticks;
        }

        return ticks;
    }

    private void updateTickCounts(Point extremities, AxisSide side) {
        // Sides with ordinal 1 and 3 are measured along y, all others along x.
        int ordinal = side.ordinal();
        int size = ordinal != 1 && ordinal != 3 ? extremities.x : extremities.y;

        // Calculate the max and min number of ticks that we'd like to see
        // in the calculation. We need to make sure we have at least
        // 2 ticks.
        final int minTickCount;
        final int maxTickCount;

        if (desiredMaxTickCount != null) {
            // The setters always set both counts together, so desiredMinTickCount is non-null here
            // while only they are used.
            minTickCount = Math.max(desiredMinTickCount, 2);
            maxTickCount = Math.max(desiredMaxTickCount, minTickCount);
        } else {
            float dpBetweenTicks = MIN_DIPS_BETWEEN_TICKS;
            // E.g. if 25 dp is 50 px, a 500 px axis allows up to 10 ticks; never fewer than 2.
            maxTickCount = Math.max(2, (int) Math.floor(size / DisplayUtils.dpToPx(null, dpBetweenTicks)));
            minTickCount = 2;
        }

        // don't recreate the container unless we have to
        if (maxTickCount != maxNumTicks || minTickCount != minNumTicks) {
            maxNumTicks = maxTickCount;
            minNumTicks = minTickCount;
            // The new array holds no values yet, hence ticksUsed is reset.
            tickValues = new Double[maxNumTicks];
            ticksUsed = 0;
        }

    }

    private double getEnclosingPowerOf10(double value) {
        int sign = value < 0 ? -1 : 1;

        // Smallest power of ten at or above the magnitude, sign kept: 80 and 100 give 100, 0.3
        // gives 1, -80 gives -100.
        return sign * Math.pow(10.0f, Math.ceil(Math.log10(Math.abs(value))));
    }

    /**
     * Multiple of step at or below value for a positive step, e.g. -3 with step 2 gives -4; zero
     * inputs give 0.
     */
    private double getStepLessThan(double value, double step) {
        if (value == 0.0d || step == 0.0d)
            return 0.0f;

        double fraction;

        if (step > 0.0d)
            fraction = Math.floor(value / step);
        else
            fraction = Math.ceil(value / step);

        return fraction * step;
    }

    /**
     * For whole-number data above 100 rounds to a whole number, else to five decimals, e.g.
     * 0.3f × 100 lands slightly above 30 and becomes 30.0, so whole-number checks pass.
     */
    private double removeRoundingErrors(double d) {
        if (dataIsInWholeNumbers && d > 100.00d) {
            return Math.round(d);
        } else {
            return Math.round(d * 100000) / 100000.0d;
        }
    }
}
