package com.google.android.libraries.access.security;

import com.google.android.libraries.access.common.logwrapper.Logger;

import java.security.GeneralSecurityException;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Set;

/** Validates a certificate against trust anchors with the platform's PKIX validator. */
public final class CertificateVerifier {
    private CertificateVerifier() {
    }

    /**
     * Whether certificate chains to one of the anchors. Revocation is not checked: a device has
     * no network to reach the vendors' lists while it is being set up.
     */
    public static boolean isValidCertificate(X509Certificate certificate,
            Set<TrustAnchor> trustAnchors) {
        if (certificate == null || trustAnchors == null || trustAnchors.isEmpty()) {
            return false;
        }
        try {
            PKIXParameters parameters = new PKIXParameters(trustAnchors);
            parameters.setRevocationEnabled(false);
            CertPathValidator.getInstance("PKIX").validate(
                    CertificateFactory.getInstance("X.509")
                            .generateCertPath(Collections.singletonList(certificate)),
                    parameters);
            return true;
        } catch (GeneralSecurityException e) {
            Logger.w("Certificate not trusted: %s", e.getMessage());
            return false;
        }
    }
}
