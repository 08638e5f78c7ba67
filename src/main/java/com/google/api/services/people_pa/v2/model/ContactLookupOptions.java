package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds a single lookup type string. It is null when not set, and its value is not checked here.
 */
public final class ContactLookupOptions extends GenericModel {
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
    public final ContactLookupOptions set_2(String name, Object value) {
        return (ContactLookupOptions) super.set_2(name, value);
    }

    @Override
    public final ContactLookupOptions clone_3() {
        return (ContactLookupOptions) super.clone_3();
    }

    @Override
    public final GenericModel clone_2() {
        return (ContactLookupOptions) super.clone_3();
    }

    @Override
    public final GenericModel set(String name, Object value) {
        return (ContactLookupOptions) super.set_2(name, value);
    }

    @Override
    public final ContactLookupOptions clone() {
        return (ContactLookupOptions) super.clone_3();
    }
}
