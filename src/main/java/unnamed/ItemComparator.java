/*
 * Stateless comparator, shared through INSTANCE, that orders description items by getPriority with
 * smaller values first. Equal priorities compare as 0, so a stable sort keeps their original
 * order.
 */
package unnamed;

import java.util.Comparator;

/**
 * Sorts description items by ascending priority.
 *
 */
public final class ItemComparator implements Comparator<DescriptionItem> {

    public static final ItemComparator INSTANCE = new ItemComparator();

    private ItemComparator() {}

    @Override
    public final int compare(DescriptionItem lhs, DescriptionItem rhs) {
        int result = lhs.getPriority() - rhs.getPriority();

        return result;
    }
}
