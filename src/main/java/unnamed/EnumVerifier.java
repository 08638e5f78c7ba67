package unnamed;

/** Tells whether a number is a known value of a protocol enum. */
public interface EnumVerifier {
    boolean isInRange(int number);
}
