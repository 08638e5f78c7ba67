/*
 * Growable array of GraphNode references whose capacity starts at four and doubles when full.
 */
package unnamed;

import java.util.Arrays;

final class NodeList {
    public int size = 0;
    public GraphNode[] items = new GraphNode[4];

    public final void add(GraphNode node) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size << 1);
        }
        items[size++] = node;
    }

    // Удаление без сохранения порядка: на место элемента ставится последний
    public final void removeAt(int index) {
        items[index] = items[--size];
        // Nulls the vacated last slot. The index must be below size.
        items[size] = null;
    }
}
