package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum ResultStatus2 implements CodedEnum {
    UNKNOWN_STATUS(0),
    SUCCESS(1),
    ERROR(2),
    CANCEL(3),
    UNRECOGNIZED(-1);

    private final int value;

    ResultStatus2(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ResultStatus2 forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_STATUS;
            case 1:
                return SUCCESS;
            case 2:
                return ERROR;
            case 3:
                return CANCEL;
            default:
                return null;
        }
    }
}
