package unnamed;

/**
 * Outcome of a finished request, as AlignmentConstants.toStatus maps it from codes 1 to 4.
 */
public enum ResultStatus2 {
    UNKNOWN_STATUS,
    SUCCESS,
    ERROR,
    CANCEL
}
