package unnamed;

import java.util.Arrays;

/**
 * Returns abbreviated number values, ie. 1000 becomes 1.00k.
 */
public final class AbbreviatedNumbers {
    /**
     * One suffix per factor of 1000 from 10^-15 to 10^12; "" marks the unscaled middle.
     */
    private static final String[] SUFFIXES = {"f", "p", "n", "\u00b5", "m", "", "k", "M", "B", "T"};
    /**
     * Index of the empty suffix, 5, so log + ZERO_INDEX picks the suffix.
     */
    private static final int ZERO_INDEX = Arrays.asList(SUFFIXES).indexOf("");

    @Deprecated
    public static String format(final Number value, boolean areWholeNumbers) {
        final Number validatedValue;
        if (areWholeNumbers) {
            // Rounding first means 0.4 becomes "0" and 999.6 becomes 1000, shown as 1.00k.
            validatedValue = Math.round(value.doubleValue());
        } else {
            validatedValue = value;
        }

        // Bail out if we have a zero value.
        if (validatedValue.doubleValue() == 0.0d) {
            return "0";
        }

        final String negative;
        if (validatedValue.doubleValue() >= 0.0d) {
            negative = "";
        } else {
            negative = "-";
        }

        final double absValue = Math.abs(validatedValue.doubleValue());

        // Whole numbers below 1000 are shown without decimal places.
        final boolean useDecimalScale = !areWholeNumbers || absValue >= 1e3;

        // Find the power of a thousand of the value
        int log = absValue >= 1 ? (int) Math.floor(Math.log10(absValue) / 3.0d)
                : (int) Math.floor((Math.log10(absValue) + 2) / 3.0d);

        // make sure that the index doesn't go below zero with log
        log = Math.max(-ZERO_INDEX, log);
        // Make sure the index doesn't exceed the last value
        log = Math.min(SUFFIXES.length - 1 - ZERO_INDEX, log);

        // log is clamped to -5..4, e.g. 0.005 gives log -1 and "5.00m", while 0.05 gives log 0 and
        // stays "0.05"; beyond 10^15 "T" keeps gaining digits.
        double scaledValue = absValue / Math.pow(10.0, log * 3);
        String suffix = SUFFIXES[log + ZERO_INDEX];

        String formatString;
        if (useDecimalScale) {
            // E.g. 1234 gives 1.23k, 12345 gives 12.3k, 123456 gives 123k.
            if (scaledValue < 10.0f) {
                formatString = "%.2f";
            } else if (scaledValue < 100.0f) {
                formatString = "%.1f";
            } else {
                formatString = "%.0f";
            }
        } else {
            formatString = "%.0f";
        }

        // String.format uses the default locale, so the decimal separator follows it.
        String result = String.format(formatString, scaledValue);
        return String.format("%s%s%s", negative, result, suffix);
    }

    /**
     * Create a formatter that outputs no label strings for the passed values.
     *
     * @return Label formatter interface instance.
     */
    public static <D> LabelFormatter<D> createFormatter() {
        return new EmptyLabelFormatter<>();
    }
}
