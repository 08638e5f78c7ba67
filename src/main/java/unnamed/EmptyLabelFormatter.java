package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Outputs nulls as the formatted labels, so no label strings are shown.
 */
final class EmptyLabelFormatter<D> implements LabelFormatter<D> {
    @Override
    public final List<String> format(List<D> xOrigVals) {
        // One null per value keeps the list the same size as the input.
        String[] strings = new String[xOrigVals.size()];
        //noinspection ConstantConditions
        Arrays.fill(strings, null);
        // Fixed-size list backed by the array; adding or removing throws.
        return Arrays.asList(strings);
    }
}
