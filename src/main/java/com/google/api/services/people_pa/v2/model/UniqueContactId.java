/*
 * JSON model of six strings (accountName, accountType, contactId, customAccountType, customDataSet
 * and dataSet) plus a nested Snapshot. All seven are independent @Key entries, and the class
 * neither checks them nor combines them, so whether they single out a contact depends on how
 * callers fill them. Each setter returns this for chaining, and a field left unset stays null and
 * is omitted from serialized JSON.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UniqueContactId extends GenericJson {
    @Key
    private String accountName;
    @Key
    private String accountType;
    @Key
    private String contactId;
    @Key
    private String customAccountType;
    @Key
    private String customDataSet;
    @Key
    private String dataSet;
    /**
     * Nested model whose only field is a snapshotId string; the library builds a Snapshot instance
     * for it from the field's declared type.
     */
    @Key
    private Snapshot snapshot;

    public final String getAccountName() {
        return this.accountName;
    }

    public final UniqueContactId setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final UniqueContactId setAccountType(String accountType) {
        this.accountType = accountType;
        return this;
    }

    public final String getContactId() {
        return this.contactId;
    }

    public final UniqueContactId setContactId(String contactId) {
        this.contactId = contactId;
        return this;
    }

    public final String getCustomAccountType() {
        return this.customAccountType;
    }

    public final UniqueContactId setCustomAccountType(String customAccountType) {
        this.customAccountType = customAccountType;
        return this;
    }

    public final String getCustomDataSet() {
        return this.customDataSet;
    }

    public final UniqueContactId setCustomDataSet(String customDataSet) {
        this.customDataSet = customDataSet;
        return this;
    }

    public final String getDataSet() {
        return this.dataSet;
    }

    public final UniqueContactId setDataSet(String dataSet) {
        this.dataSet = dataSet;
        return this;
    }

    public final Snapshot getSnapshot() {
        return this.snapshot;
    }

    public final UniqueContactId setSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public final UniqueContactId set(String fieldName, Object value) {
        return (UniqueContactId) super.set(fieldName, value);
    }

    /**
     * Returns the inherited GenericJson clone cast to this type, so callers need no cast of their
     * own.
     */
    public final UniqueContactId clone() {
        return (UniqueContactId) super.clone();
    }
}
