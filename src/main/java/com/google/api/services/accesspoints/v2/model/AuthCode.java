package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AuthCode.
 *
 */
public final class AuthCode extends GenericJson {

    /**
     * The authorization code.
     * May be null.
     */
    @Key
    public String authCode;

    /**
     * @return value of {@link #authCode}
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * The authorization code.
     *
     * @param authCode authCode or {@code null} for none
     *
     * @return AuthCode
     */
    public AuthCode setAuthCode(String authCode) {
        // Stored as given with no check; null clears the code. Returns this for chaining.
        this.authCode = authCode;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AuthCode set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as AuthCode.
        return (AuthCode) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AuthCode clone() {
        return (AuthCode) super.clone();
    }

}
