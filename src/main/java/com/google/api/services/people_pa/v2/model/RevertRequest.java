/*
 * Request body carrying a single revert token string under the JSON key "revertToken".
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class RevertRequest extends GenericJson {
    @Key
    private String        revertToken;

    public final String getRevertToken() {
        return this.revertToken;
    }

    /**
     * Stores the token as given, with no checks, and returns this for chaining.
     */
    public final RevertRequest setRevertToken(final String revertToken) {
        this.revertToken = revertToken;
        return this;
    }

    /**
     * Narrows GenericJson.set to this type.
     */
    @Override
    public final RevertRequest set(final String fieldName, final Object value) {
        return (RevertRequest)super.set(fieldName, value);
    }

    @Override
    public final RevertRequest clone() {
        return (RevertRequest)super.clone();
    }
}
