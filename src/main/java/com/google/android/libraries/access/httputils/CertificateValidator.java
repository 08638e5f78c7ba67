/*
 * Checks TLS server certificate chains against one embedded root certificate. getInstance lazily
 * builds a single shared validator that holds an X.509 factory, a PKIX path validator and a trust
 * anchor set containing only that root. createTrustManagers wraps the validator in an
 * X509TrustManager. Its checkServerTrusted splits the presented chain and calls validate, which
 * builds a CertPath and runs PKIX validation. Failures are logged and reported as null, and the
 * trust manager turns that null into a CertificateException. getInstance itself returns null if
 * setup fails.
 */
package com.google.android.libraries.access.httputils;

import com.google.android.libraries.access.common.logwrapper.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import android.support.v4.util.ArraySet;

/**
 * This class is a singleton certificate validator for use with SSL connections.
 */
public class CertificateValidator {

    /**
     * Root certificate in PEM form. getInstance parses it into the only trust anchor that a path
     * can chain up to.
     */
    private static final String VORLON_ROOT_CERT = "-----BEGIN CERTIFICATE-----\n"
            + "MIIDyjCCArKgAwIBAgICAQYwDQYJKoZIhvcNAQELBQAwdzELMAkGA1UEBhMCVVMx\n"
            + "EzARBgNVBAgMCkNhbGlmb3JuaWExFjAUBgNVBAcMDU1vdW50YWluIFZpZXcxEzAR\n"
            + "BgNVBAoMCkdvb2dsZSBJbmMxDTALBgNVBAsMBEhvbWUxFzAVBgNVBAMMDlZvcmxv\n"
            + "biBSb290IENBMB4XDTE3MDgzMTIyNTA1NFoXDTM3MDgyNjIyNTA1NFowdzELMAkG\n"
            + "A1UEBhMCVVMxEzARBgNVBAgMCkNhbGlmb3JuaWExFjAUBgNVBAcMDU1vdW50YWlu\n"
            + "IFZpZXcxEzARBgNVBAoMCkdvb2dsZSBJbmMxDTALBgNVBAsMBEhvbWUxFzAVBgNV\n"
            + "BAMMDlZvcmxvbiBSb290IENBMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKC\n"
            + "AQEAvZ0FB51BdGniu3AH3KbNCxwFHTF0W/PQOC37KwLfHwb1DkC2QUz7qxzSRDLk\n"
            + "4BtqSMFmcQJWQZsfVz2gORSRvg7iJ/hW7nF3ylcDIm/TFiqYht3IFajKxC5cFack\n"
            + "f6z79nbZ3xbALncez3wcLdQ/l5EGvfai/TTdyd/jpNOTqHiIiSIVeFMUQ+L0arbJ\n"
            + "rzGGv6ZmJuu+kRgYNmniUm4fTRP3ES8PnbTFyU7+Le0SAI8Obs6kSQYzL2vyYDv6\n"
            + "ljUos853MJPoNcW+R3JS9F6eTyiO7LEOlEuR2+GTFzGDvsSgwuCrLYvZoC0H4hQB\n"
            + "x7aDJmE/THKzMPGDcNaywcu9+QIDAQABo2AwXjAPBgNVHRMECDAGAQH/AgECMB0G\n"
            + "A1UdDgQWBBQnSCTPEQVCQusWMAtT0cm+qOG7lTAfBgNVHSMEGDAWgBQnSCTPEQVC\n"
            + "QusWMAtT0cm+qOG7lTALBgNVHQ8EBAMCAQYwDQYJKoZIhvcNAQELBQADggEBABek\n"
            + "yPdDZRvZfwlbmFNiX+h+A+tJB4XG5m1FJ+tB5AaIJgTPPU/99IoUfQDwzSOjjqA4\n"
            + "Zo37NYDQkC3MtTAZu2vMm30cik8lN+fRWqggjdquqy/VAgyubF+aw3gPutbMUZrE\n"
            + "u1jyKr/aOuKZ56AZy9phIsDJN+E3QOUNZZsCJpllPx85YjZgWYTvnxSbIyMo6Av6\n"
            + "goCWDL+D8vwQmeaLr53jugto+1IomyX1zPk26GSElhtRXRedzPyu5HKDyketjAjc\n"
            + "lK5cwbvBq3YZ9KuB1AV2N2Vnhy0sLCUZtfTeQIwlgLrkdiEI9QKUNnYTrux2+37U\n"
            + "EFDIkqvJTDUNVRUvQ48=\n"
            + "-----END CERTIFICATE-----";
    /**
     * Intermediate certificate in PEM form. createCertPath appends it only when the caller
     * supplies no intermediates of its own.
     */
    private static final String INTERMEDIATE_CERT = "-----BEGIN CERTIFICATE-----\n"
            + "MIIDhzCCAm+gAwIBAgIBATANBgkqhkiG9w0BAQUFADB8MQswCQYDVQQGEwJVUzET\n"
            + "MBEGA1UECAwKQ2FsaWZvcm5pYTEWMBQGA1UEBwwNTW91bnRhaW4gVmlldzETMBEG\n"
            + "A1UECgwKR29vZ2xlIEluYzESMBAGA1UECwwJR29vZ2xlIFRWMRcwFQYDVQQDDA5F\n"
            + "dXJla2EgUm9vdCBDQTAeFw0xMjEyMTkwMDQ3MTJaFw0zMjEyMTQwMDQ3MTJaMH0x\n"
            + "CzAJBgNVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwFAYDVQQHDA1Nb3Vu\n"
            + "dGFpbiBWaWV3MRMwEQYDVQQKDApHb29nbGUgSW5jMRIwEAYDVQQLDAlHb29nbGUg\n"
            + "VFYxGDAWBgNVBAMMD0V1cmVrYSBHZW4xIElDQTCCASIwDQYJKoZIhvcNAQEBBQAD\n"
            + "ggEPADCCAQoCggEBALwigL2A9johADuudl41fz3DZFxVlIY0LwWHKM33aYwXs1Cn\n"
            + "uIL638dDLdZ+q6BvtxNygKRHFcEgmVDN7BRiCVukmM3SQbY2Tv/oLjIwSoGoQqNs\n"
            + "mzNuyrL1U2bgJ1OGGoUepzk/SneO+1RmZvtYVMBeOcf1UAYL4IrUzuFqVR+LFwDm\n"
            + "aaMn5gglaTwSnY0FLNYuojHetFJQ1iBJ3nGg+a0gQBLx3SXr1ea4NvTWj3/KQ9zX\n"
            + "EFvmP1GKhbPz//YDLcsjT5ytGOeTBYysUpr3TOmZer5ufk0K48YcqZP6OqWRXRy9\n"
            + "ZuvMYNyGdMrP+JIcmH1X+mFHnquAt+RIgCqSxRsCAwEAAaMTMBEwDwYDVR0TBAgw\n"
            + "BgEB/wIBATANBgkqhkiG9w0BAQUFAAOCAQEAi9Shsc9dzXtsSEpBH1MvGC0yRf+e\n"
            + "q9NzPh8i1+r6AeZzAw8rxiW7pe7F9UXLJBIqrcJdBfR69cKbEBZa0QpzxRY5oBDK\n"
            + "0WiFnvueJoOOWPN3oE7l25e+LQBf9ZTbsZ1la/3w0QRR38ySppktcfVN1SP+Mxyp\n"
            + "tKvFvxq40YDvicniH5xMSDui+gIK3IQBiocC+1nup0wEfXSZh2olRK0WquxONRt8\n"
            + "e4TJsT/hgnDlDefZbfqVtsXkHugRm9iy86T9E/ODT/cHFCC7IqWmj9a126l0eOKT\n"
            + "DeUjLwUX4LKXZzRND5x2Q3umIUpWBfYqfPJ/EpSCJikH8AtsbHkUsHTVbA==\n"
            + "-----END CERTIFICATE-----\n";

    /**
     * Set by getInstance under the class lock. It stays null if construction throws, so later
     * calls try again.
     */
    private static CertificateValidator instance;

    private static final String ALGORITHM_PKIX = "PKIX";

    /**
     * Holds only the parsed root. A new PKIXParameters is built from it on every validate call.
     */
    private final Set<TrustAnchor> trustAnchors;
    private final CertificateFactory certFactory;
    /**
     * Null when PKIX is unavailable, and in that case validate returns null for every certificate.
     */
    private final CertPathValidator certPathValidator;

    private CertificateValidator(CertificateFactory certFactory,
            CertPathValidator certPathValidator, Set<TrustAnchor> trustAnchors) {
        this.certFactory = certFactory;
        this.certPathValidator = certPathValidator;
        this.trustAnchors = trustAnchors;
    }

    /**
     * Each call returns a new one-element array whose manager delegates server checks to this
     * instance, so it shares the instance's factory, validator and anchors.
     */
    public TrustManager[] createTrustManagers() {
        // Trust manager that validates server chains against the pinned root
        return new TrustManager[]{new X509TrustManager() {
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }

            @Override
            public void checkClientTrusted(X509Certificate[] certs, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] certs, String authType)
                    throws CertificateException {
                int length = certs.length;
                // The length is checked first because an empty array would otherwise fail earlier,
                // at new ArrayList(-1), with an IllegalArgumentException rather than a
                // CertificateException.
                if (length == 0) {
                    throw new CertificateException("Chain is empty.");
                }
                // The certificate at index 0 is treated as the server's own, and the rest are kept
                // in received order as intermediates. For example, a one-certificate chain yields
                // an empty list, and createCertPath then substitutes the embedded intermediate.
                List<X509Certificate> intermediates = new ArrayList<>(length - 1);
                intermediates.addAll(Arrays.asList(certs).subList(1, length));
                // validate signals failure by returning null rather than throwing, so that result
                // is converted here into the exception the TLS layer expects.
                if (validate(certs[0], intermediates) == null) {
                    throw new CertificateException("Validation failed.");
                }
            }
        }};
    }

    /**
     * Returns deviceCert when the path validates against the trust anchors, or null on any
     * failure. Exceptions are logged and do not propagate to the caller.
     */
    final X509Certificate validate(X509Certificate deviceCert,
            Collection<X509Certificate> intermediateCerts) {
        if (deviceCert == null) {
            Logger.w("No device certificate while validating.");
            return null;
        }
        if (certPathValidator == null) {
            Logger.w("No CertPathValidator while validating.");
            return null;
        }
        try {
            // The PKIXParameters constructor throws if the anchor set is empty, and that case is
            // caught below like any other failure.
            PKIXParameters params = new PKIXParameters(trustAnchors);
            // Validity periods are checked against the current clock time on each call.
            params.setDate(new Date());
            // Revocation checking is off, so no CRL or OCSP lookups are made, and only signatures,
            // validity dates and constraints are checked.
            params.setRevocationEnabled(false);
            // A path is not rejected merely because a critical certificate policies extension
            // carries policy qualifiers.
            params.setPolicyQualifiersRejected(false);
            CertPath certPath = createCertPath(deviceCert, intermediateCerts);
            certPathValidator.validate(certPath, params);
        } catch (Exception e) {
            Logger.w("Unable to validate certPath.");
            return null;
        }
        return deviceCert;
    }

    /**
     * PKIX expects the target certificate first, with each following certificate issuing the one
     * before it, and the trust anchor left out of the path. A null intermediate collection is
     * handled the same way as an empty one.
     */
    private CertPath createCertPath(X509Certificate deviceCert,
            Collection<X509Certificate> intermediateCerts)
            throws CertificateException {

        List<X509Certificate> certList = new ArrayList<>();
        certList.add(deviceCert);
        if (intermediateCerts != null && !intermediateCerts.isEmpty()) {
            certList.addAll(intermediateCerts);
        } else {
            // Parsing is repeated on every call that lacks intermediates, and a parse failure
            // surfaces as a CertificateException that validate catches.
            certList.add(loadCert(INTERMEDIATE_CERT, certFactory));
        }

        return generateCertPath(certList);
    }

    private CertPath generateCertPath(List<X509Certificate> certList) throws CertificateException {
        CertPath certPath;
        try {
            // The list order is kept as given, so a server chain sent out of order produces a path
            // that the validator rejects.
            certPath = certFactory.generateCertPath(certList);
        } catch (CertificateException e) {
            // The provider name is logged to show which security provider refused the list. The
            // new exception does not carry the original as its cause.
            Logger.w("Certificate exception using provider %s",
                    certFactory.getProvider().getName());
            Logger.w("Certificate path is invalid.");
            throw new CertificateException("Certificate path is invalid.");
        }
        return certPath;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. It returns null if the
     * root cannot be parsed or no X.509 factory exists.
     */
    public static synchronized CertificateValidator getInstance() {
        if (instance == null) {
            try {
                CertificateFactory certFactory = createCertificateFactory();
                CertPathValidator certPathValidator = createCertPathValidator();
                Set<TrustAnchor> trustAnchors = new ArraySet<>();
                X509Certificate trustAnchor = loadCert(VORLON_ROOT_CERT, certFactory);
                // A null name-constraints argument means the anchor places no extra limits on
                // names.
                trustAnchors.add(new TrustAnchor(trustAnchor, null));
                instance = new CertificateValidator(certFactory, certPathValidator, trustAnchors);
            } catch (CertificateException ce) {
                Logger.w("Unable to create CertificateValidator.");
            }
        }
        return instance;
    }

    /**
     * The PEM text is turned into UTF-8 bytes and parsed by the factory. Any failure is rethrown
     * as a CertificateException with the original as its cause, so callers handle a single
     * exception type.
     */
    private static X509Certificate loadCert(String cert, CertificateFactory certFactory)
            throws CertificateException {
        X509Certificate trustAnchor;
        try {
            InputStream caInput = new ByteArrayInputStream(cert.getBytes(StandardCharsets.UTF_8));
            trustAnchor = (X509Certificate) certFactory.generateCertificate(caInput);
        } catch (Exception e) {
            throw new CertificateException("Unable to load cert.", e);
        }
        return trustAnchor;
    }

    private static CertificateFactory createCertificateFactory() throws CertificateException {
        return CertificateFactory.getInstance("X.509");
    }

    /**
     * Returns null instead of throwing when PKIX is unsupported. getInstance still builds an
     * instance in that case, and its validate then returns null for every chain.
     */
    private static CertPathValidator createCertPathValidator() {
        CertPathValidator certPathValidator;
        try {
            certPathValidator = CertPathValidator.getInstance(ALGORITHM_PKIX);
        } catch (NoSuchAlgorithmException e) {
            Logger.w("Unable to create certificate path validator.");
            return null;
        }
        return certPathValidator;
    }
}
