package unnamed;

/** A key exchange, key derivation, MAC or cipher step failed. */
public class CryptoException extends Exception {
  public CryptoException(String message, Throwable cause) {
    super(message, cause);
  }
}
