/*
 * Takes the EK public key, a credential and the AIK public key and returns one AttestationData,
 * building the symmetric part first so the same random key can then be wrapped for the EK. Each
 * call draws a fresh key and IV from the shared SecureRandom, so two builds of the same input
 * differ. Any cipher or stream failure is rethrown as EncryptedIdentityCredentialBuilderException
 * with its cause kept.
 */
package com.google.android.libraries.access.security;

import com.google.android.libraries.access.security.tss.TpmKeyParms;
import com.google.android.libraries.access.security.tss.TpmPubkey;
import com.google.android.libraries.access.security.tss.TpmSymCaAttestation;
import com.google.android.libraries.access.security.tss.TpmSymmetricKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AttestationData;

/**
 * Builds the credential of TPM 1.2's ActivateIdentity: only the TPM holding the endorsement key
 * can open it, and only for the attestation identity key it names. The credential (a nonce) is
 * AES-encrypted with a fresh session key (TPM_SYM_CA_ATTESTATION, the "signature" of the result);
 * the session key and the AIK's digest (TPM_ASYM_CA_CONTENTS) are RSA-OAEP-encrypted with the EK
 * under the TPM's "TCPA" label (the "certificate").
 */
public class EncryptedIdentityCredentialBuilder {
    /**
     * Each of these is used both in aesParms and in the TpmSymmetricKey below, so the two
     * descriptions of the session key agree.
     */
    static final int TPM_ALG_AES128 = 0x00000006;
    static final short TPM_ES_SYM_CBC_PKCS5PAD = 0x00ff;
    static final short TPM_SS_NONE = 0x0001;
    private static final int AES_KEY_BYTES = 16;

    private final SecureRandom random = new SecureRandom();

    public AttestationData build(RSAPublicKey ekPublicKey, byte[] credential, TpmPubkey aikPublicKey)
            throws EncryptedIdentityCredentialBuilderException {
        try {
            byte[] key = new byte[AES_KEY_BYTES];
            random.nextBytes(key);
            // The IV is 16 bytes because that is the AES block size; it only happens to equal the
            // key length.
            byte[] iv = new byte[AES_KEY_BYTES];
            random.nextBytes(iv);

            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
            // The IV goes ahead of the ciphertext. PKCS5 padding always adds bytes, so a 20-byte
            // credential, for example, pads to 32 and the blob is 48 bytes.
            encrypted.write(iv);
            encrypted.write(aes.doFinal(credential));
            TpmKeyParms aesParms = new TpmKeyParms();
            aesParms.algorithmId = TPM_ALG_AES128;
            aesParms.encScheme = TPM_ES_SYM_CBC_PKCS5PAD;
            aesParms.sigScheme = TPM_SS_NONE;
            TpmSymCaAttestation symmetric = new TpmSymCaAttestation()
                    .setAlgorithm(aesParms)
                    .setCredential(encrypted.toByteArray());

            ByteArrayOutputStream contents = new ByteArrayOutputStream();
            contents.write(new TpmSymmetricKey()
                    .setAlgId(TPM_ALG_AES128)
                    .setEncScheme(TPM_ES_SYM_CBC_PKCS5PAD)
                    .setData(key)
                    .toByteArray());
            // The AIK's digest follows the serialized session key, hashed from the key's
            // serialized form.
            contents.write(PcrQuotes.sha1(aikPublicKey.toByteArray()));
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
            rsa.init(Cipher.ENCRYPT_MODE, ekPublicKey, new OAEPParameterSpec("SHA-1", "MGF1",
                    MGF1ParameterSpec.SHA1,
                    new PSource.PSpecified("TCPA".getBytes(StandardCharsets.US_ASCII))));

            AttestationData data = new AttestationData();
            // RSA-OAEP with SHA-1 caps the plaintext at the modulus size less 42 bytes, so a
            // 2048-bit EK takes at most 256 − 42 = 214 bytes. Larger contents throw, and the catch
            // below wraps that.
            data.certificate = rsa.doFinal(contents.toByteArray());
            data.signature = symmetric.toByteArray();
            return data;
        } catch (GeneralSecurityException | IOException e) {
            throw new EncryptedIdentityCredentialBuilderException(
                    "Cannot build the identity credential", e);
        }
    }
}
