/*
 * Converts status codes to and from their numbers: getNumber rejects UNRECOGNIZED, and forNumber
 * looks codes up by their position in the enum.
 */
package unnamed;

/** The canonical status codes of remote calls (google.rpc.Code); value is the code's number. */
public enum StatusCode implements CodedEnum {
    OK(0),
    CANCELLED(1),
    UNKNOWN(2),
    INVALID_ARGUMENT(3),
    DEADLINE_EXCEEDED(4),
    NOT_FOUND(5),
    ALREADY_EXISTS(6),
    PERMISSION_DENIED(7),
    RESOURCE_EXHAUSTED(8),
    FAILED_PRECONDITION(9),
    ABORTED(10),
    OUT_OF_RANGE(11),
    UNIMPLEMENTED(12),
    INTERNAL(13),
    UNAVAILABLE(14),
    DATA_LOSS(15),
    UNAUTHENTICATED(16),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<StatusCode> INTERNAL_VALUE_MAP = new StatusCodeMap();

    public final int value;

    StatusCode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static StatusCode forNumber(int value) {
        // Relies on declaration order matching the numbers, so index 5 is NOT_FOUND with value 5,
        // and so on up to 16. UNRECOGNIZED sits at index 17, outside the range, so -1, 17 and any
        // other out-of-range number yield null. Reordering the constants would break this lookup.
        return value >= 0 && value <= 16 ? values()[value] : null;
    }

    public static EnumLiteMap<StatusCode> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
