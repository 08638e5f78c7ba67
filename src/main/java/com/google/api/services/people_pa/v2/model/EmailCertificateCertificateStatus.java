/*
 * Nested JSON model holding a status code string and a notAfterSec value; EmailCertificate uses it
 * for its status field.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class EmailCertificateCertificateStatus extends GenericJson {

    @JsonString
    @Key
    private Long notAfterSec;

    /**
     * Kept as a free-form string, with no set of allowed codes enforced.
     */
    @Key
    private String statusCode;

    public final Long getNotAfterSec() {
        return notAfterSec;
    }

    public final EmailCertificateCertificateStatus setNotAfterSec(Long notAfterSec) {
        this.notAfterSec = notAfterSec;
        return this;
    }

    public final String getStatusCode() {
        return statusCode;
    }

    public final EmailCertificateCertificateStatus setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    @Override
    public final EmailCertificateCertificateStatus set(String fieldName, Object value) {
        return (EmailCertificateCertificateStatus) super.set(fieldName, value);
    }

    @Override
    public final EmailCertificateCertificateStatus clone() {
        return (EmailCertificateCertificateStatus) super.clone();
    }
}
