/*
 * Holds two bounds of one type in public fields, which set replaces together; toString prints them
 * as [lower, upper].
 */
package unnamed;

/**
 * A mutable closed interval.
 */
public final class Range<T> {
    public T lower;
    public T upper;

    public Range(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final void set(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final String toString() {
        return "[" + lower + ", " + upper + "]";
    }
}
