package unnamed;

/**
 * The status of a TPM request as the device reports it in its identity messages: 0 is success, 1
 * to 7 the device's errors (LocalIdentityHelper maps each to a reason).
 */
public final class AttestationStatus {
    private AttestationStatus() {
    }

    public static int checkStatus(int status) {
        if (status >= 0 && status <= 7) {
            return status;
        } else {
            throw new IllegalArgumentException(status
                    + " is not a valid enum AttestationStatus");
        }
    }
}
