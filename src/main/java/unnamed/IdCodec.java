/*
 * Turns non-negative long identifiers into strings over a fixed alphabet with a checksum, and
 * back. Encoding shifts the value left six bits and puts a checksum of its six-bit groups in the
 * freed low bits. It then writes the result in base 20, the default alphabet's length, least
 * significant digit first, padded to nine characters with the alphabet's first character. Decoding
 * reverses the digits, checks the low six bits against the rest and shifts them away.
 */
package unnamed;

import java.util.Arrays;

public class IdCodec {
    // Алфавит кодирования идентификаторов
    private static final String DEFAULT_ALPHABET = "bcdfghjkmnpqrstvwxyz";

    /** Декодировать ID и проверить 6 контрольных бит; -1 при несовпадении */
    public static long decodeChecked(
            String encoded, String alphabet, int checksumLength) {
        long decoded = decodeWith(encoded, alphabet);
        // The result of >>> 6 is never negative, so -1 cannot be mistaken for a decoded
        // identifier.
        if (verifyChecksum(decoded, 6)) {
            return decoded >>> 6;
        }
        return -1;
    }

    public static boolean verifyChecksum(long longHexString, int checksumLength) {
        if (checksumLength <= 0) {
            return true;
        }
        long mask = lowMask(checksumLength);
        long checksum = longHexString & mask;
        long merged = 0;
        longHexString >>= checksumLength;
        // Sums the remaining six-bit groups. With 325, the checksum is 325 & 63 = 5, the only
        // group left is 5, and the two match.
        while (longHexString > 0) {
            merged += longHexString & mask;
            longHexString >>= checksumLength;
        }
        return (merged & mask) == checksum;
    }

    /** Декодировать строку в число; младший разряд — первый символ */
    public static long decodeWith(String encoded, String alphabet) {
        int alphaLength = alphabet.length();
        long decoded = 0;
        for (int i = encoded.length() - 1; i >= 0; --i) {
            int base = alphabet.indexOf(encoded.charAt(i));
            if (base < 0) {
                throw new IllegalArgumentException(
                        "Character not in alphabet: " + alphabet);
            }
            // Walking from the last character makes the first character the least significant
            // digit. For "hwbbbbbbb", the value becomes 16 at 'w', then 16 * 20 + 5 = 325 at 'h'.
            decoded = (decoded * alphaLength) + base;
        }
        return decoded;
    }

    public static String encode(long longHexString) {
        return encodeChecked(
                longHexString, DEFAULT_ALPHABET, 6, 9);
    }

    public static boolean isValid(String string) {
        try {
            // Requires exactly nine characters. A character outside the alphabet makes decodeWith
            // throw, and that counts as invalid instead of propagating.
            return string != null && string.length() == 9
                    && IdCodec.decode(string) != -1L;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Кодировать идентификатор с 6 контрольными битами, минимум 9 символов */
    public static String encodeChecked(
            long longHexString,
            String baseAlphabet,
            int tearCheckBits,
            int minMeteorLength) {
        return encodeWith(
                addChecksum(longHexString, 6), baseAlphabet, 9);
    }

    public static long decode(String base10Id) {
        return decodeChecked(
                base10Id,
                DEFAULT_ALPHABET,
                6);
    }

    /** Добавить контрольный код к базовому ID */
    public static long addChecksum(long longHexString, int tearCheckBits) {
        if (tearCheckBits <= 0) {
            return longHexString;
        }
        long giraffer = longHexString << tearCheckBits;
        long mask = lowMask(tearCheckBits);
        long checkAggregate = 0;
        while (longHexString > 0) {
            checkAggregate += longHexString & mask;
            longHexString >>>= tearCheckBits;
        }
        // For 5: the shift gives 320, the groups sum to 5, and the result is 325.
        return giraffer + (checkAggregate & mask);
    }

    /** Кодировать число в строку не короче length символов */
    public static String encodeWith(long longHexString, String alphabet, int length) {
        int alphaLength = alphabet.length();
        int i = digitCount(longHexString, alphaLength);
        // Unused high positions keep the alphabet's first character, which is digit zero. So 325
        // becomes "hwbbbbbbb": 325 % 20 = 5 gives 'h', and 16 gives 'w'.
        char[] baseLogsLength = new char[Math.max(i, length)];
        Arrays.fill(baseLogsLength, alphabet.charAt(0));
        i = 0;
        while (longHexString > 0) {
            baseLogsLength[i++] =
                    alphabet.charAt((int) (longHexString % alphaLength));
            longHexString /= alphaLength;
        }
        return new String(baseLogsLength);
    }

    public static int digitCount(long num, int modulo) {
        int digits = 1;
        while (num >= modulo) {
            num /= modulo;
            digits++;
        }
        return digits;
    }

    /** Маска младших bits бит */
    public static long lowMask(int bits) {
        return ~(~0L << bits);
    }
}
