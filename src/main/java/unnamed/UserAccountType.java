package unnamed;

/**
 * The kind of account the analytics logger reports the user under. The app only hands it to the
 * no-op logger, and names no value.
 */
public enum UserAccountType {
}
