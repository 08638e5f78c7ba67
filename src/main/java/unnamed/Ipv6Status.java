/*
 * Lists the IPv6 states as numbers 0 to 10: an unknown state, a safe mode, a running test, a
 * success, four kinds of test failure and three disabled states, plus UNRECOGNIZED at -1.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum Ipv6Status implements CodedEnum {
    UNKNOWN_AP_IPV6_STATUS(0),
    SAFE_MODE(1),
    TEST_RUNNING(2),
    TEST_SUCCESS(3),
    TEST_FAILED_NO_IAPD(4),
    TEST_FAILED_NO_V4_CONNECTIVITY(5),
    TEST_FAILED_NO_V6_CONNECTIVITY(6),
    TEST_FAILED_V4_AFFECTED(7),
    DISABLED_PPPOE(8),
    DISABLED_SETUP_INCOMPLETE(9),
    DISABLED(10),
    UNRECOGNIZED(-1);

    private final int value;

    Ipv6Status(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED throws; every other constant returns the number it was declared with.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static Ipv6Status forNumber(int value) {
        // Covers exactly 0 through 10; any other number, e.g. 11 or -1, gives null, which
        // IpV6Properties.getStatus turns into UNRECOGNIZED.
        switch (value) {
            case 0:
                return UNKNOWN_AP_IPV6_STATUS;
            case 1:
                return SAFE_MODE;
            case 2:
                return TEST_RUNNING;
            case 3:
                return TEST_SUCCESS;
            case 4:
                return TEST_FAILED_NO_IAPD;
            case 5:
                return TEST_FAILED_NO_V4_CONNECTIVITY;
            case 6:
                return TEST_FAILED_NO_V6_CONNECTIVITY;
            case 7:
                return TEST_FAILED_V4_AFFECTED;
            case 8:
                return DISABLED_PPPOE;
            case 9:
                return DISABLED_SETUP_INCOMPLETE;
            case 10:
                return DISABLED;
            default:
                return null;
        }
    }
}
