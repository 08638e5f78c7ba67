/*
 * An empty generic holder; the byte constructor only delegates to the no-argument one.
 */
package unnamed;

public class Slot<O extends Object> {
    public Slot() {
    }

    public Slot(byte b) {
        this();
    }
}
