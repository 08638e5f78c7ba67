/*
 * Checks three things: key derivation against a fixed HKDF-SHA256 vector, that two generated key
 * pairs reach one shared secret when each uses the other's encoded public key, and that an
 * AES-sealed value refuses to decrypt once one bit changes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.KeyPair;
import java.util.Arrays;
import org.junit.Test;

public class CryptoUtilsTest {

  /**
   * The leading 01 keeps leading zero bytes, which BigInteger would otherwise drop, and stops a
   * high first digit from adding a sign byte; the copy then removes that extra byte. For "000102",
   * BigInteger holds 01 00 01 02 and the result is 00 01 02.
   */
  private static byte[] hex(String hex) {
    byte[] bytes = new BigInteger("01" + hex, 16).toByteArray();
    return Arrays.copyOfRange(bytes, 1, bytes.length);
  }

  @Test
  public void deriveKeyIsHkdfSha256() throws Exception {
    // RFC 5869, test case 1: the first 32 bytes of the output key material.
    byte[] key = CryptoUtils.deriveKey(
        hex("0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b"),
        hex("000102030405060708090a0b0c"),
        hex("f0f1f2f3f4f5f6f7f8f9"));
    assertArrayEquals(
        hex("3cb25f25faacd57a90434f64d0362f2a2d2d0a90cf1a5a4c5db02d56ecc4c5bf"), key);
  }

  @Test
  public void bothSidesOfTheKeyExchangeGetTheSameSecret() throws Exception {
    KeyPair app = CryptoUtils.generateKeyPair();
    KeyPair ap = CryptoUtils.generateKeyPair();
    byte[] appEncoded = CryptoUtils.encodePublicKey(app.getPublic());
    // 65 bytes is the size of an uncompressed point on a 256-bit curve: one prefix byte plus two
    // 32-byte coordinates.
    assertEquals(65, appEncoded.length);
    // Each side combines its own private key with the other side's encoded public key, and the
    // test requires both results to be byte-for-byte equal.
    assertArrayEquals(
        CryptoUtils.computeSharedSecret(app, CryptoUtils.encodePublicKey(ap.getPublic())),
        CryptoUtils.computeSharedSecret(ap, appEncoded));
  }

  @Test
  public void aChangedCharacteristicValueDoesNotDecrypt() throws Exception {
    byte[] key = CryptoUtils.generateRandomBytes(32);
    byte[] sealed = CryptoUtils.aesEncrypt("ssid".getBytes("US-ASCII"), key);
    assertArrayEquals("ssid".getBytes("US-ASCII"), CryptoUtils.aesDecrypt(sealed, key));
    // Flipping one bit of the last byte keeps the length unchanged, so only an integrity check can
    // notice. Decryption has to throw CryptoException rather than return altered plaintext.
    sealed[sealed.length - 1] ^= 1;
    try {
      CryptoUtils.aesDecrypt(sealed, key);
      fail("a changed value must be refused");
    } catch (CryptoException expected) {
    }
  }
}
