package com.google.android.libraries.access.security;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.Arrays;

import unnamed.AttestationInfoProto;

/**
 * The checks Pcr0Value and Pcr1Value share: a quote counts when the AIK signed its TPM_QUOTE_INFO
 * and the info's composite digest is that of the one quoted PCR's value; PCRs grow by SHA-1
 * extension from zero.
 */
final class PcrQuotes {
    static final int DIGEST_LENGTH = 20;
    /** TPM_QUOTE_INFO: version (4 bytes), "QUOT", composite digest (20), external data (20). */
    private static final int QUOTE_INFO_LENGTH = 48;
    private static final byte[] QUOTE_MARKER = {'Q', 'U', 'O', 'T'};

    private PcrQuotes() {
    }

    /** Returns the quote's PCR value once the quote checks out. */
    static byte[] checkedValue(AttestationInfoProto.Quote quote, int pcrIndex, PublicKey aikPublicKey,
            Sha1RsaSignatureVerifier verifier) throws PcrValueException {
        if (quote == null || aikPublicKey == null) {
            throw new PcrValueException("PCR" + pcrIndex + " quote or AIK missing");
        }
        byte[] info = quote.quotedInfo;
        if (quote.value.length != DIGEST_LENGTH || info.length != QUOTE_INFO_LENGTH
                || !Arrays.equals(Arrays.copyOfRange(info, 4, 8), QUOTE_MARKER)) {
            throw new PcrValueException("PCR" + pcrIndex + " quote malformed");
        }
        if (!verifier.verify(info, quote.signature, aikPublicKey)) {
            throw new PcrValueException("PCR" + pcrIndex + " quote not signed by the AIK");
        }
        if (!Arrays.equals(Arrays.copyOfRange(info, 8, 8 + DIGEST_LENGTH),
                compositeDigest(pcrIndex, quote.value))) {
            throw new PcrValueException("PCR" + pcrIndex + " value not the one quoted");
        }
        return quote.value;
    }

    /** SHA-1 of TPM_PCR_COMPOSITE selecting only pcrIndex (of the first 16) with its value. */
    static byte[] compositeDigest(int pcrIndex, byte[] value) {
        ByteBuffer composite = ByteBuffer.allocate(2 + 2 + 4 + value.length);
        composite.putShort((short) 2);
        int mask = 1 << pcrIndex;
        composite.put((byte) (mask & 0xFF)).put((byte) (mask >> 8));
        composite.putInt(value.length).put(value);
        return sha1(composite.array());
    }

    /** The value of a PCR extended once from zero with measurement. */
    static byte[] extendFromZero(byte[] measurement) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(new byte[DIGEST_LENGTH], 0, DIGEST_LENGTH);
        data.write(measurement, 0, measurement.length);
        return sha1(data.toByteArray());
    }

    static byte[] sha1(byte[] data) {
        return digest("SHA-1", data);
    }

    static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
