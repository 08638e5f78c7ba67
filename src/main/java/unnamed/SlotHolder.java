/*
 * Holds one Slot, created when the holder is constructed.
 */
package unnamed;

public class SlotHolder {
    public Slot holder = new Slot<>((byte) 0);
}
