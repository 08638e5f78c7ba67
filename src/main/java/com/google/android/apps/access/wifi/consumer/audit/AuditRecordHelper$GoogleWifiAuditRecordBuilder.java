/*
 * Gathers the parts of one audit record through chained setters that each return the same builder,
 * then build() turns them into an AuditRecord holding an ACTOR entity, a TARGET entity, an event
 * spec and a body with the context id and resource ids. Setters may be called in any order, but
 * build() should come last, since it reads the fields once and starts by running validate() over
 * all of them. Resource ids accumulate across calls and the list is never cleared, so a second
 * build() repeats the same ids.
 */
package com.google.android.apps.access.wifi.consumer.audit;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.AuditContextId;
import unnamed.AuditEventName;
import unnamed.AuditRecord;
import unnamed.AuditEntity;
import unnamed.EntityIdentifiers;
import unnamed.EntityRole;
import unnamed.EventSpec;
import unnamed.EventDetails;
import unnamed.ResourceId;
import unnamed.ResourceList;
import unnamed.ResourceContainer;
import unnamed.AuditRecordBody;

/**
 * Builder for GoogleWifi AuditRecords.
 */
class AuditRecordHelper$GoogleWifiAuditRecordBuilder {
    public EntityIdentifiers targetIdentifiers;
    public EntityIdentifiers actorIdentifiers;
    public AuditEventName eventName;
    public EventDetails eventDetails;
    public AuditContextId contextId;
    /**
     * Final and created in the constructor, so the add methods never see a null list; duplicates
     * are kept in insertion order.
     */
    public final List<String> resourceIds;

    AuditRecordHelper$GoogleWifiAuditRecordBuilder() {
        this.resourceIds = new ArrayList<>();
    }

    AuditRecordHelper$GoogleWifiAuditRecordBuilder setTarget(EntityIdentifiers targetIdentifiers) {
        this.targetIdentifiers = targetIdentifiers;
        return this;
    }

    AuditRecordHelper$GoogleWifiAuditRecordBuilder setActor(EntityIdentifiers actorIdentifiers) {
        this.actorIdentifiers = actorIdentifiers;
        return this;
    }

    AuditRecordHelper$GoogleWifiAuditRecordBuilder setEventDetails(EventDetails eventDetails) {
        this.eventDetails = eventDetails;
        return this;
    }

    AuditRecordHelper$GoogleWifiAuditRecordBuilder setEventName(AuditEventName eventName) {
        this.eventName = eventName;
        return this;
    }

    AuditRecordHelper$GoogleWifiAuditRecordBuilder setContextId(AuditContextId contextId) {
        this.contextId = contextId;
        return this;
    }

    AuditRecordHelper$GoogleWifiAuditRecordBuilder addResourceId(String resourceId) {
        this.resourceIds.add(resourceId);
        return this;
    }

    /**
     * Appends every element of the given list in its order; for example adding ["a"] and then
     * ["b", "c"] yields ["a", "b", "c"].
     */
    AuditRecordHelper$GoogleWifiAuditRecordBuilder addResourceIds(List<String> resourceIds) {
        this.resourceIds.addAll(resourceIds);
        return this;
    }

    AuditRecord build() {
        validate();
        // Each id string is wrapped in its own ResourceId message, keeping list order, before the
        // list is placed in the record body's resource container.
        List<ResourceId> resourceIdList = new ArrayList<>();
        for (String s : resourceIds) {
            resourceIdList.add(ResourceId.newBuilder().setResourceId(s).build());
        }

        // The actor entity is added before the target, so the built entity list has ACTOR first
        // and TARGET second.
        return AuditRecord.newBuilder()
                .addEntity(AuditEntity.newBuilder().setIdentifiers(actorIdentifiers)
                        .setRole(EntityRole.ACTOR))
                .addEntity(AuditEntity.newBuilder().setIdentifiers(targetIdentifiers)
                        .setRole(EntityRole.TARGET))
                .setEventSpec(EventSpec.newBuilder()
                        .setEventName(eventName)
                        .setEventDetails(eventDetails))
                .setRecordBody(AuditRecordBody.newBuilder()
                        .setContextId(contextId)
                        .setResourceContainer(ResourceContainer.newBuilder().setResourceList(
                                ResourceList.newBuilder().addAllResourceIds(resourceIdList))))
                .build();
    }

    /**
     * Checks each required field independently and reports every missing one under
     * AuditRecordHelper's TAG, so one call can produce several messages; it returns nothing, so
     * build() has no branch on the outcome.
     */
    private void validate() {
        if (targetIdentifiers == null) {
            AppLogger.wtf(AuditRecordHelper.TAG, "targetIdentifiers must be set");
        }
        if (actorIdentifiers == null) {
            AppLogger.wtf(AuditRecordHelper.TAG, "actorIdentifiers must be set");
        }
        if (eventDetails == null) {
            AppLogger.wtf(AuditRecordHelper.TAG, "eventDetails must be set");
        }
        if (eventName == null) {
            AppLogger.wtf(AuditRecordHelper.TAG, "eventName must be set");
        }
        if (contextId == null) {
            AppLogger.wtf(AuditRecordHelper.TAG, "contextId must be set");
        }
        if (resourceIds.isEmpty()) {
            AppLogger.wtf(AuditRecordHelper.TAG, "resourceIds must not be empty");
        }
    }
}
