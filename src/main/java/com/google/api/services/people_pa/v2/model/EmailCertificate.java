/*
 * JSON model linking a configuration name to a nested PersonFieldMetadata and an
 * EmailCertificateCertificateStatus. The parser builds the nested objects from JSON sub-objects
 * through their own @Key fields. Setters store references directly, so editing a status object
 * shared by two certificates changes both.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmailCertificate extends GenericJson {

    @Key
    private String configurationName;

    @Key
    private PersonFieldMetadata metadata;

    /**
     * Null when the JSON has no status object; the notAfterSec value and the status code live
     * inside that object.
     */
    @Key
    private EmailCertificateCertificateStatus status;

    public final String getConfigurationName() {
        return configurationName;
    }

    public final EmailCertificate setConfigurationName(String configurationName) {
        this.configurationName = configurationName;
        return this;
    }

    public final PersonFieldMetadata getMetadata() {
        return metadata;
    }

    public final EmailCertificate setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final EmailCertificateCertificateStatus getStatus() {
        return status;
    }

    public final EmailCertificate setStatus(EmailCertificateCertificateStatus status) {
        this.status = status;
        return this;
    }

    @Override
    public final EmailCertificate set(String fieldName, Object value) {
        return (EmailCertificate) super.set(fieldName, value);
    }

    @Override
    public final EmailCertificate clone() {
        return (EmailCertificate) super.clone();
    }
}
