package unnamed;

/** A protocol enum written from the values the app uses: the LAN setting a rejected update names. */
public enum StepAction implements CodedEnum {
    UNKNOWN_SUBJECT(0),
    IP_ADDRESS(1),
    NETMASK(2),
    DHCP_POOL_BEGIN(3),
    DHCP_POOL_END(4);

    private final int value;

    StepAction(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static StepAction forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_SUBJECT;
            case 1:
                return IP_ADDRESS;
            case 2:
                return NETMASK;
            case 3:
                return DHCP_POOL_BEGIN;
            case 4:
                return DHCP_POOL_END;
            default:
                return null;
        }
    }
}
