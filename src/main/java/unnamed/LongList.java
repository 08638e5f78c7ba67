/*
 * Growable array of longs whose capacity starts at four and doubles whenever size reaches it.
 */
package unnamed;

import java.util.Arrays;

final class LongList {
    public int size = 0;
    public long[] values = new long[4];

    public final void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size << 1);
        }
        values[size++] = value;
    }
}
