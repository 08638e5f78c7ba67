/*
 * Codes the progress of an operation as wire numbers 0 to 3, and forNumber decodes them.
 * UNRECOGNIZED has no number, so asking for its number throws.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum OperationState implements CodedEnum {
    IN_PROGRESS(0),
    CREATED(1),
    DONE(2),
    PARTIAL_DONE(3),
    UNRECOGNIZED(-1);

    private final int value;

    OperationState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static OperationState forNumber(int value) {
        switch (value) {
            case 0:
                return IN_PROGRESS;
            case 1:
                return CREATED;
            case 2:
                return DONE;
            case 3:
                return PARTIAL_DONE;
            default:
                // Numbers outside 0..3, including -1, return null;
                // OperationStatusResponse.getState turns that null into UNRECOGNIZED.
                return null;
        }
    }
}
