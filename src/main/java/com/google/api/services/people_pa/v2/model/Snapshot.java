/*
 * Holds a single string identifier as a JSON model object; the library fills the @Key field by
 * name when it parses JSON, and the setter returns this so that calls can be chained.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Snapshot extends GenericJson {
    @Key
    private String snapshotId;

    public final String getSnapshotId() {
        return this.snapshotId;
    }

    public final Snapshot setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
        return this;
    }

    public final Snapshot set(String fieldName, Object value) {
        return (Snapshot) super.set(fieldName, value);
    }

    public final Snapshot clone() {
        return (Snapshot) super.clone();
    }
}
