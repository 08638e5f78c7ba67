/*
 * Maps two domain policy kinds to wire numbers 0 and 1, with UNRECOGNIZED for any other number.
 * The value map is a single shared instance.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum DomainPolicyKind implements CodedEnum {
    ALWAYS_BLOCKED(0),
    NEVER_BLOCKED(1),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<DomainPolicyKind> INTERNAL_VALUE_MAP = new ScheduleEntryTypeVerifier();

    private final int value;

    DomainPolicyKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED so its -1 placeholder is never returned as a real number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * For example, 1 gives NEVER_BLOCKED, while 5 or -1 give null, so callers must check for null.
     */
    public static DomainPolicyKind forNumber(int value) {
        switch (value) {
            case 0:
                return ALWAYS_BLOCKED;
            case 1:
                return NEVER_BLOCKED;
            default:
                return null;
        }
    }

    public static EnumLiteMap<DomainPolicyKind> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
