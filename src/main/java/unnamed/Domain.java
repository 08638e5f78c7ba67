package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Animated domain values that also know the index of each domain item.
 */
public final class Domain<D> extends AnimatedValues<D> {
    /**
     * Filled from the hooks, which the Cells constructor calls before this class' initializers
     * run, hence no initializer here.
     */
    public Map<D, Integer> indexByItem;

    public Domain(int capacity) {
        super(capacity);
        if (indexByItem == null) {
            indexByItem = new HashMap<D, Integer>();
        }
    }

    public Domain(Cells<D> cells) {
        super(cells);
    }

    @Override
    void onItemAdded(D item, int index) {
        if (indexByItem == null) {
            indexByItem = new HashMap<D, Integer>();
        }
        indexByItem.put(item, index);
    }

    @Override
    void onComplete() {
        // Items may have been dropped or moved, so the index is rebuilt.
        indexByItem = new HashMap<D, Integer>();
        for (int i = 0; i < size; i++) {
            indexByItem.put(items.get(i), i);
        }
    }
}
