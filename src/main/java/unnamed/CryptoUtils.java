/*
 * Provides static helpers that take an ECDH exchange from key pair to encrypted payload.
 * generateKeyPair makes a P-256 pair, encodePublicKey turns its public half into 65 bytes for the
 * peer, and computeSharedSecret combines our pair with the peer's 65 bytes. deriveKey then turns
 * that secret into a 32-byte key for aesEncrypt, aesDecrypt or computeHmac. The only state shared
 * between calls is one SecureRandom, used for key generation and every GCM nonce. Checked library
 * failures in these methods come back as CryptoException, and the order of calls is left to the
 * caller.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cryptography of the BLE link to an access point: an ECDH key exchange on P-256 (public keys
 * as uncompressed points, 0x04 || X || Y), HKDF-SHA256 key derivation (RFC 5869), HMAC-SHA256
 * proofs, and AES-GCM for the characteristic values (a random 12-byte nonce before the cipher
 * text and its 16-byte tag).
 */
public final class CryptoUtils {
  private static final String CURVE = "secp256r1";
  /**
   * One P-256 coordinate is 32 bytes, so an encoded point is 1 + 2 * 32 = 65 bytes.
   */
  private static final int COORDINATE_LENGTH = 32;
  private static final int KEY_LENGTH = 32;
  private static final int GCM_NONCE_LENGTH = 12;
  /**
   * A 128-bit tag is 16 bytes. With the 12-byte nonce, every encrypted value is at least 28 bytes
   * long.
   */
  private static final int GCM_TAG_BITS = 128;
  private static final SecureRandom random = new SecureRandom();

  private CryptoUtils() {}

  public static KeyPair generateKeyPair() throws CryptoException {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
      generator.initialize(new ECGenParameterSpec(CURVE), random);
      return generator.generateKeyPair();
    } catch (GeneralSecurityException e) {
      throw new CryptoException("Cannot generate an EC key pair", e);
    }
  }

  /** The key as an uncompressed point: 0x04, then X and Y, 32 bytes each. */
  public static byte[] encodePublicKey(PublicKey publicKey) {
    // The cast makes a non-EC key fail with ClassCastException, not CryptoException.
    ECPoint point = ((ECPublicKey) publicKey).getW();
    byte[] encoded = new byte[1 + 2 * COORDINATE_LENGTH];
    encoded[0] = 0x04;
    // copyUnsigned left-pads short coordinates with zeros and drops BigInteger's sign byte, so
    // each coordinate fills exactly 32 bytes.
    copyUnsigned(point.getAffineX(), encoded, 1);
    copyUnsigned(point.getAffineY(), encoded, 1 + COORDINATE_LENGTH);
    return encoded;
  }

  /** The ECDH secret of our key pair and the peer's public key (an uncompressed point). */
  public static byte[] computeSharedSecret(KeyPair keyPair, byte[] peerPublicKey)
      throws CryptoException {
    // Rejects anything but 65 bytes starting with 0x04 before any key work is done; for example, a
    // 33-byte compressed point fails here.
    if (peerPublicKey == null || peerPublicKey.length != 1 + 2 * COORDINATE_LENGTH
        || peerPublicKey[0] != 0x04) {
      throw new CryptoException("Not an uncompressed P-256 point", null);
    }
    try {
      // The peer point is built with our own key's curve parameters, so both keys are on the same
      // curve.
      ECParameterSpec params = ((ECPublicKey) keyPair.getPublic()).getParams();
      // The signum 1 makes each coordinate positive even when its first byte has the top bit set.
      ECPoint point = new ECPoint(
          new BigInteger(1, Arrays.copyOfRange(peerPublicKey, 1, 1 + COORDINATE_LENGTH)),
          new BigInteger(1, Arrays.copyOfRange(peerPublicKey, 1 + COORDINATE_LENGTH,
              peerPublicKey.length)));
      PublicKey peerKey =
          KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, params));
      KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
      agreement.init(keyPair.getPrivate());
      agreement.doPhase(peerKey, true);
      return agreement.generateSecret();
    } catch (GeneralSecurityException | IllegalArgumentException e) {
      throw new CryptoException("Cannot compute the shared secret", e);
    }
  }

  /** HKDF-SHA256 of the input key material, 32 bytes long. */
  public static byte[] deriveKey(byte[] inputKeyMaterial, byte[] salt, byte[] info)
      throws CryptoException {
    try {
      // HKDF extract step: a null salt and an empty salt both become 32 zero bytes, the SHA-256
      // output length, so they give the same key.
      byte[] pseudoRandomKey = hmac(salt == null || salt.length == 0 ? new byte[32] : salt,
          inputKeyMaterial);
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(pseudoRandomKey, "HmacSHA256"));
      mac.update(info == null ? new byte[0] : info);
      // HKDF expand computes only the first block, HMAC(PRK, info || 0x01). That gives 32 bytes,
      // which is enough while KEY_LENGTH stays at 32 or less; above 32, copyOf would pad the key
      // with zeros instead of computing more blocks.
      mac.update((byte) 1);
      return Arrays.copyOf(mac.doFinal(), KEY_LENGTH);
    } catch (GeneralSecurityException e) {
      throw new CryptoException("Cannot derive a key", e);
    }
  }

  /** HMAC-SHA256 of the items one after the other. */
  public static byte[] computeHmac(byte[] key, List<byte[]> data) throws CryptoException {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(key, "HmacSHA256"));
      // Items are fed in with no lengths or separators between them, so the MAC equals that of
      // their concatenation; for example, [ab, c] and [a, bc] give the same value.
      for (byte[] item : data) {
        mac.update(item);
      }
      return mac.doFinal();
    } catch (GeneralSecurityException | IllegalArgumentException e) {
      // SecretKeySpec rejects an empty key with IllegalArgumentException, which is caught and
      // wrapped here.
      throw new CryptoException("Cannot compute the HMAC", e);
    }
  }

  /**
   * A length of zero returns an empty array, and a negative length throws
   * NegativeArraySizeException.
   */
  public static byte[] generateRandomBytes(int length) {
    byte[] bytes = new byte[length];
    random.nextBytes(bytes);
    return bytes;
  }

  public static byte[] aesEncrypt(byte[] plainText, byte[] key) throws CryptoException {
    try {
      // A fresh random nonce for each call keeps repeated encryptions under one key from sharing a
      // nonce, except by random chance.
      byte[] nonce = generateRandomBytes(GCM_NONCE_LENGTH);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
          new GCMParameterSpec(GCM_TAG_BITS, nonce));
      byte[] cipherText = cipher.doFinal(plainText);
      // Output layout is nonce, then cipher text with the tag at its end. For example, a 10-byte
      // plain text gives 12 + 10 + 16 = 38 bytes.
      byte[] result = Arrays.copyOf(nonce, GCM_NONCE_LENGTH + cipherText.length);
      System.arraycopy(cipherText, 0, result, GCM_NONCE_LENGTH, cipherText.length);
      return result;
    } catch (GeneralSecurityException | IllegalArgumentException e) {
      throw new CryptoException("Cannot encrypt", e);
    }
  }

  /** Fails when the value was changed or made with another key. */
  public static byte[] aesDecrypt(byte[] encrypted, byte[] key) throws CryptoException {
    // 28 bytes is the smallest valid input: it is what an empty plain text encrypts to.
    if (encrypted == null || encrypted.length < GCM_NONCE_LENGTH + GCM_TAG_BITS / 8) {
      throw new CryptoException("Encrypted value too short", null);
    }
    try {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
          new GCMParameterSpec(GCM_TAG_BITS, encrypted, 0, GCM_NONCE_LENGTH));
      // The nonce is read from the first 12 bytes, and the rest is decrypted with the tag checked.
      // A tag mismatch raises AEADBadTagException, a GeneralSecurityException, which is rethrown
      // as CryptoException.
      return cipher.doFinal(encrypted, GCM_NONCE_LENGTH, encrypted.length - GCM_NONCE_LENGTH);
    } catch (GeneralSecurityException | IllegalArgumentException e) {
      throw new CryptoException("Cannot decrypt", e);
    }
  }

  /**
   * This is the extract step for deriveKey. It lets exceptions pass unwrapped because its caller
   * wraps them.
   */
  private static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(new SecretKeySpec(key, "HmacSHA256"));
    return mac.doFinal(data);
  }

  /** Writes the value as an unsigned big-endian number of COORDINATE_LENGTH bytes. */
  private static void copyUnsigned(BigInteger value, byte[] target, int offset) {
    // toByteArray is two's complement, so its result can be 33 bytes with a leading zero sign
    // byte, or shorter than 32 bytes. Skipping the extra leading bytes and right-aligning the rest
    // handles both cases; for example, a 31-byte value is written at offset + 1, and the byte
    // before it stays zero from the new array.
    byte[] bytes = value.toByteArray();
    int start = Math.max(0, bytes.length - COORDINATE_LENGTH);
    int length = bytes.length - start;
    System.arraycopy(bytes, start, target, offset + COORDINATE_LENGTH - length, length);
  }
}
