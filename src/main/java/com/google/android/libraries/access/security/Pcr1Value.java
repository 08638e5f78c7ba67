package com.google.android.libraries.access.security;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.util.Arrays;

import unnamed.AttestationInfoProto;

/**
 * The device's hardware id as PCR1 records it: the firmware extends PCR1 once with the first 20
 * bytes of the SHA-256 of the HWID string, which the quote carries as its measurement.
 */
public class Pcr1Value {
    private final String hwid;

    Pcr1Value(String hwid) {
        this.hwid = hwid;
    }

    public String getHwid() {
        return hwid;
    }

    /** Reads PCR1 from the AIK's quote. */
    public static class Factory {
        private final Sha1RsaSignatureVerifier verifier;

        public Factory(Sha1RsaSignatureVerifier verifier) {
            this.verifier = verifier;
        }

        /** The quoted HWID, once the quoted value is that HWID's measurement. */
        public Pcr1Value create(AttestationInfoProto.Quote quote, PublicKey aikPublicKey)
                throws PcrValueException {
            byte[] value = PcrQuotes.checkedValue(quote, 1, aikPublicKey, verifier);
            byte[] measurement = Arrays.copyOf(
                    PcrQuotes.digest("SHA-256", quote.measurement), PcrQuotes.DIGEST_LENGTH);
            if (!Arrays.equals(value, PcrQuotes.extendFromZero(measurement))) {
                throw new PcrValueException("PCR1 does not hold the quoted hardware id");
            }
            return new Pcr1Value(new String(quote.measurement, StandardCharsets.UTF_8));
        }
    }
}
