package com.google.android.libraries.access.security;

import unnamed.IdCodec;

/**
 * The setup code a device shows (on its label, and whispered) is bound to its endorsement key:
 * 32 bits of the SHA-256 of the key's modulus, written as a 9-letter checked id (IdCodec).
 */
public final class PskGenerator {
    private PskGenerator() {
    }

    public static String generatePsk(byte[] modulusBytes) {
        byte[] digest = PcrQuotes.digest("SHA-256", modulusBytes);
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (digest[i] & 0xFF);
        }
        return IdCodec.encode(value);
    }
}
