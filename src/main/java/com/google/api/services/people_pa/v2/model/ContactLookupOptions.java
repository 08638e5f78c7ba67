/*
 * JSON model of contact lookup options, carrying only the email lookup type as a string. The
 * setter returns this so calls chain.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ContactLookupOptions extends GenericJson {
    @Key
    public String emailLookupType;

    public final String getEmailLookupType() {
        return this.emailLookupType;
    }

    public final ContactLookupOptions setEmailLookupType(String emailLookupType) {
        this.emailLookupType = emailLookupType;
        return this;
    }

    @Override
    public final ContactLookupOptions set(String name, Object value) {
        return (ContactLookupOptions) super.set(name, value);
    }

    @Override
    public final ContactLookupOptions clone() {
        return (ContactLookupOptions) super.clone();
    }
}
