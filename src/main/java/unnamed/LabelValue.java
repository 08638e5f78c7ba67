/*
 * Immutable wrapper around a label string; its equality and hash code follow the wrapped string.
 */
package unnamed;

public final class LabelValue {
    private final String value;

    public LabelValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

    /**
     * Null-safe: a null wrapper gives null instead of throwing.
     */
    public static String valueOf(LabelValue labelValue) {
        return labelValue == null ? null : labelValue.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LabelValue) {
            LabelValue other = (LabelValue) o;
            // Throws if this wrapper's own value is null.
            return this.value.equals(other.value);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
