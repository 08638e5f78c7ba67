package com.google.android.libraries.access.security;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

/** Checks an RSA signature over SHA-1 (PKCS #1 v1.5), as a TPM 1.2 signs its quotes. */
public class Sha1RsaSignatureVerifier {

    /** Whether signature is key's signature of data; a malformed key or signature is not. */
    public boolean verify(byte[] data, byte[] signature, PublicKey key) {
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(data);
            return verifier.verify(signature);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
