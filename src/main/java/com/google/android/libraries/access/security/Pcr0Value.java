package com.google.android.libraries.access.security;

import java.security.PublicKey;
import java.util.Arrays;

import unnamed.AttestationInfoProto;

/**
 * The device's boot mode as PCR0 records it: verified boot extends PCR0 once with the SHA-1 of
 * three bytes, developer switch (0/1), recovery (0/1) and the firmware keyblock type.
 */
public class Pcr0Value {
    /** The keyblock the firmware booted with, in the order of its byte in the measurement. */
    public enum FirmwareType {
        OTHER,
        VERIFIED,
        DEVELOPER,
    }

    private final boolean developerMode;
    private final boolean recoveryMode;
    private final FirmwareType firmwareType;

    Pcr0Value(boolean developerMode, boolean recoveryMode, FirmwareType firmwareType) {
        this.developerMode = developerMode;
        this.recoveryMode = recoveryMode;
        this.firmwareType = firmwareType;
    }

    public boolean isInDeveloperMode() {
        return developerMode;
    }

    public boolean isInRecoveryMode() {
        return recoveryMode;
    }

    public FirmwareType getFirmwareType() {
        return firmwareType;
    }

    /** Reads PCR0 from the AIK's quote. */
    public static class Factory {
        private final Sha1RsaSignatureVerifier verifier;

        public Factory(Sha1RsaSignatureVerifier verifier) {
            this.verifier = verifier;
        }

        /** The boot mode whose measurement gives the quoted value; none matching is an error. */
        public Pcr0Value create(AttestationInfoProto.Quote quote, PublicKey aikPublicKey)
                throws PcrValueException {
            byte[] value = PcrQuotes.checkedValue(quote, 0, aikPublicKey, verifier);
            for (int developer = 0; developer <= 1; developer++) {
                for (int recovery = 0; recovery <= 1; recovery++) {
                    for (FirmwareType type : FirmwareType.values()) {
                        byte[] mode = {(byte) developer, (byte) recovery, (byte) type.ordinal()};
                        if (Arrays.equals(value, PcrQuotes.extendFromZero(PcrQuotes.sha1(mode)))) {
                            return new Pcr0Value(developer == 1, recovery == 1, type);
                        }
                    }
                }
            }
            throw new PcrValueException("PCR0 holds no known boot mode");
        }
    }
}
