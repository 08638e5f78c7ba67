package com.google.android.apps.access.wifi.consumer.onboarding;

import java.util.Arrays;

import unnamed.IdCodec;

/**
 * This class provides functions to encode long values as short strings, and
 * decode them back again. Encoded strings include checksum bits so that decoding
 * returns the same value that was encoded or an invalid value.
 */
public class CodeUtilities {

  /**
   * Six checksum bits mean about one in 64 random codes passes the check; the checksum is kept in
   * the low bits of the encoded number.
   */
  static final int DEFAULT_CHECKSUM_BITS = 6;
  static final int DEFAULT_CODE_MIN_LENGTH = 9;
  /**
   * Twenty symbols, so every encoded digit is base 20.
   */
  static final String DEFAULT_CODE_ALPHABET = "bcdfghjkmnpqrstvwxyz";
  /**
   * Returned by codeToValue when the checksum does not match. Characters outside the alphabet
   * throw instead.
   */
  public static final int INVALID_CODE = -1;

  private CodeUtilities() {
    super();
  }

  /**
   * Encodes the given value into a string using default encoding parameters.
   */
  public static String valueToCode(long value) {
    return valueToCode(value, DEFAULT_CODE_ALPHABET, DEFAULT_CHECKSUM_BITS,
        DEFAULT_CODE_MIN_LENGTH);
  }

  /**
   * Encodes the given value into a string using the provided encoding
   * parameters.
   *
   * @param value the value to encode
   * @param alphabet the alphabet of symbols to use
   * @param checksumBits the number of bits of checksum to append to the
   *        value
   * @param minLength the minimum length of encoded values
   */
  public static String valueToCode(long value, String alphabet, int checksumBits,
      int minLength) {
    // Worked example with defaults: value 5 becomes 5 << 6 plus checksum 5, which is 325, and that
    // is encoded as "hwbbbbbbb".
    long valueWithChecksum = addCheckSum(value, checksumBits);
    return encodeLong(valueWithChecksum, alphabet, minLength);
  }

  /**
   * Decodes a value from the given string using default encoding parameters.
   */
  public static long codeToValue(String code) {
    return codeToValue(code, DEFAULT_CODE_ALPHABET, DEFAULT_CHECKSUM_BITS);
  }

  /**
   * Decodes a value from the given string using the provided encoding
   * parameters.
   *
   * @param code the encoded value
   * @param alphabet the alphabet used in coding the value
   * @param checksumBits the number of checksum bits in the encoded value
   */
  public static long codeToValue(String code, String alphabet, int checksumBits) {
    long valueWithChecksum = decodeLong(code, alphabet);
    if (isChecksumValid(valueWithChecksum, checksumBits)) {
      // Drops the checksum bits. An empty code decodes to 0, passes the check and returns 0.
      return valueWithChecksum >>> checksumBits;
    }
    return INVALID_CODE;
  }

  /**
   * Encodes a non-negative long value as a string, using the supplied alphabet
   * and minimum length.
   */
  private static String encodeLong(long value, String alphabet, int minLength) {
    int base = alphabet.length();
    // Codes are padded to minLength, so small values still give fixed-length codes.
    int numDigits = Math.max(IdCodec.digitCount(value, base), minLength);
    char[] result = new char[numDigits];
    // Pre-filling with the zero symbol makes the unused high digits read as 0 when decoded.
    Arrays.fill(result, alphabet.charAt(0));
    int digit = 0;
    while (value > 0) {
      // Digits are written least significant first. For 325: 325 % 20 = 5 gives 'h', then 16 gives
      // 'w'.
      result[digit++] = alphabet.charAt((int) (value % base));
      value = value / base;
    }
    return new String(result);
  }

  /**
   * Decodes a string into the long value it encodes, using the supplied
   * alphabet.
   *
   * @throws java.lang.IllegalArgumentException if the string contains
   *         characters that aren't in the alphabet
   */
  private static long decodeLong(String value, String alphabet) {
    long result = 0L;
    int base = alphabet.length();
    // Reads from the last character because encodeLong puts the least significant digit at index
    // 0.
    for (int i = value.length() - 1; i >= 0; i--) {
      int alphabetPos = alphabet.indexOf(value.charAt(i));
      if (alphabetPos < 0) {
        throw new IllegalArgumentException("Character not in alphabet: " + alphabet);
      }
      // Nothing checks for overflow here, so very long codes wrap around as a long.
      result = (result * base) + alphabetPos;
    }
    return result;
  }

  /**
   * Appends a checksum of checksumBits bits to a non-negative long value. The
   * checksum is the sum of the value's checksumBits-wide chunks, masked to
   * checksumBits bits.
   *
   * @param input the positive long value to add a checksum to.
   * @param checksumBits the number of bits of checksum the input will have.
   */
  private static long addCheckSum(long input, int checksumBits) {
    if (checksumBits > 0) {
      // The value is shifted left to make room for the checksum, so its top checksumBits bits are
      // lost.
      long result = input << checksumBits;
      long bitmask = bitsToMask(checksumBits);
      long checksum = 0L;
      // Example with 6 bits and input 100: the chunks are 36 and 1, so the checksum is 37 and the
      // result is 6400 + 37 = 6437.
      while (input > 0) {
        checksum += input & bitmask;
        input = input >>> checksumBits;
      }
      checksum = checksum & bitmask;
      return result + checksum;
    }
    return input;
  }

  /**
   * Verifies the checksum of an input value and its trailing checksum.
   *
   * @param input a positive long value and its trailing checksum as produced by
   *        addCheckSum.
   * @param checksumBits the number of bits of checksum in the input value.
   * @return true if the checksum matches the rest of the input.
   * @see #addCheckSum
   */
  private static boolean isChecksumValid(long input, int checksumBits) {
    if (checksumBits > 0) {
      long bitmask = bitsToMask(checksumBits);
      long expected = input & bitmask;
      long observed = 0L;
      // This must split the value into the same chunks as addCheckSum, or valid codes will be
      // rejected.
      input = input >> checksumBits;
      while (input > 0) {
        observed += input & bitmask;
        input = input >> checksumBits;
      }
      observed = observed & bitmask;
      return (observed == expected);
    }
    return true;
  }

  private static long bitsToMask(int checksumBits) {
    // 6 bits gives 0x3F, which is 63.
    return ~(0xFFFFFFFFFFFFFFFFL << checksumBits);
  }

}
