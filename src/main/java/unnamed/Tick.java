package unnamed;

import android.graphics.Point;

/**
 * Represents a tick that is drawn along an axis. A tick has a value, a label and a coordinate for
 * rendering.
 */
public class Tick<D> {
    /**
     * Value must be non-null; a null label is allowed.
     */
    public Tick(D value, CharSequence label) {
        //noinspection ConstantConditions
        this.value = Preconditions.checkNotNull(value, null);
        this.label = label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public void setStyle(Point style) {
        this.style = style;
    }

    public void setOffset(Range<Float> offset) {
        this.offset = offset;
    }

    public CharSequence label;
    /** Pixel coordinate of the tick along its axis, and the angle its label is drawn at. */
    public float position;
    public float rotationDegrees;
    public Point style;
    public D value;
    public Range<Float> offset;

    @Override
    public String toString() {
        // A null label prints as "null".
        return String.format("{%s, \"%s\"}", value.toString(), label);
    }

    @Override
    public boolean equals(Object o) {
        // Only value and label count; style and offset are ignored, matching hashCode.
        if (o instanceof Tick) {
            @SuppressWarnings("unchecked")
            Tick<D> tick = (Tick<D>) o;
            return value.equals(tick.value)
                    && (label == null ? tick.label == null : label.equals(tick.label));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (value == null ? 0 : value.hashCode());
        result = 31 * result + (label == null ? 0 : label.hashCode());
        return result;
    }
}
