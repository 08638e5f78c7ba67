/*
 * JSON model holding two optional nested objects, circle and contactGroup, each parsed from its
 * own JSON sub-object by the google-api-client parser. Both may be present or both null, and the
 * class does not choose between them.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FieldAclAclEntryScopeMembershipAcl extends GenericJson {

    @Key
    private FieldAclAclEntryScopeMembershipAclCircleAcl circle;

    @Key
    private FieldAclAclEntryScopeMembershipAclContactGroupAcl contactGroup;

    public final FieldAclAclEntryScopeMembershipAclCircleAcl getCircle() {
        return circle;
    }

    public final FieldAclAclEntryScopeMembershipAcl setCircle(FieldAclAclEntryScopeMembershipAclCircleAcl circle) {
        this.circle = circle;
        return this;
    }

    public final FieldAclAclEntryScopeMembershipAclContactGroupAcl getContactGroup() {
        return contactGroup;
    }

    public final FieldAclAclEntryScopeMembershipAcl setContactGroup(FieldAclAclEntryScopeMembershipAclContactGroupAcl contactGroup) {
        this.contactGroup = contactGroup;
        return this;
    }

    /**
     * A key name matching circle or contactGroup sets that field; other names are stored in the
     * generic map.
     */
    @Override
    public final FieldAclAclEntryScopeMembershipAcl set(String fieldName, Object value) {
        return (FieldAclAclEntryScopeMembershipAcl) super.set(fieldName, value);
    }

    /**
     * Narrows the inherited GenericJson clone to this type, so copies need no cast.
     */
    @Override
    public final FieldAclAclEntryScopeMembershipAcl clone() {
        return (FieldAclAclEntryScopeMembershipAcl) super.clone();
    }
}
