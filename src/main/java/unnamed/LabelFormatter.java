package unnamed;

import java.util.List;

/**
 * Interface for classes that transform values to their display representation.
 *
 * @param <D> type of value this class formats.
 */
public interface LabelFormatter<D> {
    /**
     * The result is paired with the input list, one label per value in order.
     */
    List<String> format(List<D> xOrigVals);
}
