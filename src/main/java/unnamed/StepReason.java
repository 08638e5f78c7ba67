/*
 * Lists the rejection reasons, numbered 0 to 12, and turns numbers back into constants through
 * forNumber.
 */
package unnamed;

/** A protocol enum written from the values the app uses: why a LAN settings update was rejected. */
public enum StepReason implements CodedEnum {
    UNKNOWN_REASON(0),
    MISSING(1),
    IPV4_SYNTAX(2),
    NETMASK_SYNTAX(3),
    NON_PRIVATE_ADDRESS(4),
    CONFLICT_AP(5),
    CONFLICT_NETWORK(6),
    CONFLICT_BROADCAST(7),
    CONFLICT_WAN(8),
    CONFLICT_DHCP_RESERVATION(9),
    CONFLICT_DHCP_POOL(10),
    WRONG_SUBNET(11),
    WRONG_ORDER(12);

    private final int value;

    StepReason(int value) {
        this.value = value;
    }

    /**
     * The enum has no UNRECOGNIZED constant, so this returns a number for every constant and never
     * throws.
     */
    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Each number from 0 to 12 maps to its constant, for example 0 to UNKNOWN_REASON. Any other
     * number, such as 13 or -1, yields null, which is the only sign of an unknown reason.
     */
    public static StepReason forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_REASON;
            case 1:
                return MISSING;
            case 2:
                return IPV4_SYNTAX;
            case 3:
                return NETMASK_SYNTAX;
            case 4:
                return NON_PRIVATE_ADDRESS;
            case 5:
                return CONFLICT_AP;
            case 6:
                return CONFLICT_NETWORK;
            case 7:
                return CONFLICT_BROADCAST;
            case 8:
                return CONFLICT_WAN;
            case 9:
                return CONFLICT_DHCP_RESERVATION;
            case 10:
                return CONFLICT_DHCP_POOL;
            case 11:
                return WRONG_SUBNET;
            case 12:
                return WRONG_ORDER;
            default:
                return null;
        }
    }
}
