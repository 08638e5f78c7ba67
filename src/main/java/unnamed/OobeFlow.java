/*
 * Maps the two OOBE flow choices to wire numbers and back. forNumber decodes a number, and
 * UNRECOGNIZED has no number of its own, so getNumber throws for it.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum OobeFlow implements CodedEnum {
    OOBE_FLOW_USE_WEAVE_OOBE(0),
    OOBE_FLOW_USE_BACKGROUND_VORLON_OOBE(1),
    UNRECOGNIZED(-1);

    private final int value;

    OobeFlow(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static OobeFlow forNumber(int value) {
        switch (value) {
            case 0:
                return OOBE_FLOW_USE_WEAVE_OOBE;
            case 1:
                return OOBE_FLOW_USE_BACKGROUND_VORLON_OOBE;
            default:
                // Any other number, such as 2 or -1, gives null rather than UNRECOGNIZED, so each
                // caller chooses its own fallback.
                return null;
        }
    }
}
