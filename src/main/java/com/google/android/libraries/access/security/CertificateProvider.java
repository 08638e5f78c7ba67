package com.google.android.libraries.access.security;

import android.content.Context;

import com.google.android.libraries.access.common.logwrapper.Logger;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Set;

/**
 * Certificates for the identity check: decodes the device's certificates and gives the TPM vendor
 * roots that an endorsement key certificate must chain to.
 */
public class CertificateProvider {
    private final Context context;

    public CertificateProvider(Context context) {
        this.context = context;
    }

    /** The X.509 certificate in DER or PEM form, or null when the bytes hold none. */
    public X509Certificate getCertificateFromByteArrayInputStream(byte[] encoded) {
        if (encoded == null || encoded.length == 0) {
            return null;
        }
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(encoded));
        } catch (CertificateException e) {
            Logger.w("Not a certificate: %s", e.getMessage());
            return null;
        }
    }

    /**
     * The TPM vendors' root certificates. The app carries none, so no endorsement certificate
     * chains to a trusted root.
     */
    public Set<TrustAnchor> getJetstreamTpmVendorTrustAnchors() {
        return Collections.emptySet();
    }
}
