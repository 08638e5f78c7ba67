/*
 * Builds audit records for consent and disclosure events on behalf of one account and one mesh
 * group, both fixed at construction. Each create method makes a fresh builder and packs an
 * event-specific EventDetails. It sets the actor to a Gaia id from accountId and the target to
 * either that same Gaia id or a group id from groupId, adds the caller's context id and resource
 * ids, and returns the built record. The static utility rewrites the TARGET identifiers of an
 * already built record to a given group id, independent of any instance.
 */
package com.google.android.apps.access.wifi.consumer.audit;

import java.util.ArrayList;
import java.util.List;

import unnamed.AuditContextId;
import unnamed.AuditEventName;
import unnamed.AuditRecord;
import unnamed.AuditEntity;
import unnamed.EntityIdentifiers;
import unnamed.GaiaId;
import unnamed.WifiMeshGroupId;
import unnamed.EntityRole;
import unnamed.EventDetails;
import unnamed.ConsentChangeDetails;
import unnamed.AppUmaConsent;
import unnamed.GroupUmaConsent;
import unnamed.CloudServicesConsent;
import unnamed.EmailConsent;
import unnamed.ConsentValue;
import unnamed.EmailType;
import unnamed.EmailNotificationSetting;
import unnamed.ConsentRecord;
import unnamed.ConsentChange;
import unnamed.ConsentState;
import unnamed.ConsentType;

/**
 * Contains helper methods to create audit records for different screens and flows.
 */
public class AuditRecordHelper {

    /**
     * Shared with the builder, whose validation messages are reported under this tag.
     */
    public static final String TAG = AuditRecordHelper.class.getSimpleName();

    public final String accountId;
    /**
     * May be null; createWifiMeshGroupIdentifiers then falls back to an empty group id instead of
     * failing.
     */
    public final String groupId;

    public AuditRecordHelper(String accountId, String groupId) {
        this.accountId = accountId;
        this.groupId = groupId;
    }

    //
    // Audit record creators for specific events
    //

    public AuditRecord createGroupUmaAuditRecord(
            ConsentState state, AuditContextId contextId, List<String> resourceIds) {
        AuditRecordHelper$GoogleWifiAuditRecordBuilder auditRecordBuilder = new AuditRecordHelper$GoogleWifiAuditRecordBuilder();

        // Group UMA consent targets the mesh group rather than the account, so the group
        // identifiers are used as target below.
        EventDetails eventDetails = EventDetails.newBuilder().setConsentChangeDetails(
                ConsentChangeDetails.newBuilder().setGroupUmaConsent(
                        GroupUmaConsent.newBuilder().setConsentChange(
                                ConsentChange.newBuilder().setState(state)))).build();

        return auditRecordBuilder.setActor(createGaiaIdIdentifiers())
                .setTarget(createWifiMeshGroupIdentifiers())
                .setContextId(contextId)
                .addResourceIds(resourceIds)
                .setEventDetails(eventDetails)
                .setEventName(AuditEventName.GOOGLE_WIFI_GROUP_UMA_CONSENT_CHANGE)
                .build();
    }

    public AuditRecord createAppUmaAuditRecord(
            ConsentState state, AuditContextId contextId, List<String> resourceIds) {
        AuditRecordHelper$GoogleWifiAuditRecordBuilder auditRecordBuilder = new AuditRecordHelper$GoogleWifiAuditRecordBuilder();

        // Kept as a builder rather than built at once because a consent record may still be added
        // below.
        EventDetails.Builder eventDetailsBuilder = EventDetails.newBuilder().setConsentChangeDetails(
                ConsentChangeDetails.newBuilder().setAppUmaConsent(
                        AppUmaConsent.newBuilder().setConsentChange(
                                ConsentChange.newBuilder().setState(state))));

        // If the user opts into App UMA, record the consent type.
        if (state == ConsentState.ENABLED) {
            // Only ENABLED adds the APP_UMA consent type; any other state leaves the consent
            // record unset and records just the state change.
            eventDetailsBuilder.setConsentRecord(ConsentRecord.newBuilder()
                    .setConsentType(ConsentType.GOOGLE_WIFI_APP_UMA_CONSENT));
        }

        // Actor and target are both the account's Gaia id here, unlike the group UMA record.
        return auditRecordBuilder.setActor(createGaiaIdIdentifiers())
                .setTarget(createGaiaIdIdentifiers())
                .setContextId(contextId)
                .addResourceIds(resourceIds)
                .setEventDetails(eventDetailsBuilder.build())
                .setEventName(AuditEventName.GOOGLE_WIFI_APP_UMA_CONSENT_CHANGE)
                .build();
    }

    public AuditRecord createCloudServicesAuditRecord(
            ConsentState state, AuditContextId contextId, List<String> resourceIds) {
        AuditRecordHelper$GoogleWifiAuditRecordBuilder auditRecordBuilder = new AuditRecordHelper$GoogleWifiAuditRecordBuilder();

        // Same shape as the group UMA record, differing only in which consent field is set and in
        // the event name.
        EventDetails eventDetails = EventDetails.newBuilder().setConsentChangeDetails(
                ConsentChangeDetails.newBuilder().setCloudServicesConsent(
                        CloudServicesConsent.newBuilder().setConsentChange(
                                ConsentChange.newBuilder().setState(state)))).build();

        return auditRecordBuilder.setActor(createGaiaIdIdentifiers())
                .setTarget(createWifiMeshGroupIdentifiers())
                .setContextId(contextId)
                .addResourceIds(resourceIds)
                .setEventDetails(eventDetails)
                .setEventName(AuditEventName.GOOGLE_WIFI_CLOUD_SERVICES_CONSENT_CHANGE)
                .build();
    }

    /**
     * Disclosure ids are stored as the resource ids, so an empty list triggers the builder's
     * empty-resource report.
     */
    public AuditRecord createTosDisclosureRecord(AuditContextId contextId,
            List<String> disclosureIds) {
        AuditRecordHelper$GoogleWifiAuditRecordBuilder auditRecordBuilder = new AuditRecordHelper$GoogleWifiAuditRecordBuilder();

        // The default EventDetails carries no consent change but is non-null, which satisfies the
        // builder's eventDetails check.
        return auditRecordBuilder.setActor(createGaiaIdIdentifiers())
                .setTarget(createGaiaIdIdentifiers())
                .setContextId(contextId)
                .addResourceIds(disclosureIds)
                .setEventName(AuditEventName.GOOGLE_WIFI_TOS_DISCLOSURE)
                .setEventDetails(EventDetails.getDefaultInstance())
                .build();
    }

    public AuditRecord createEmailOptInAuditRecord(ConsentValue updatesOptIn, ConsentValue offersOptIn,
            AuditContextId contextId, List<String> resourceIds) {
        AuditRecordHelper$GoogleWifiAuditRecordBuilder auditRecordBuilder = new AuditRecordHelper$GoogleWifiAuditRecordBuilder();

        // Records both email types in one event, UPDATES first and OFFERS second, each with its
        // own opt-in value.
        EventDetails.Builder eventDetailsBuilder = EventDetails.newBuilder().setConsentChangeDetails(
                ConsentChangeDetails.newBuilder().setEmailConsent(EmailConsent.newBuilder()
                        .addEmailNotificationSetting(EmailNotificationSetting.newBuilder()
                                .setEmailType(EmailType.UPDATES).setOptIn(updatesOptIn))
                        .addEmailNotificationSetting(EmailNotificationSetting.newBuilder()
                                .setEmailType(EmailType.OFFERS).setOptIn(offersOptIn))));

        return auditRecordBuilder.setActor(createGaiaIdIdentifiers())
                .setTarget(createGaiaIdIdentifiers())
                .setContextId(contextId)
                .addResourceIds(resourceIds)
                .setEventDetails(eventDetailsBuilder.build())
                .setEventName(AuditEventName.GOOGLE_WIFI_EMAIL_NOTIFICATIONS_CONSENT_CHANGE)
                .build();
    }

    //
    // Utilities
    //

    /**
     * Static helper that returns a copy of an audit record in which the identifiers of every
     * TARGET entity are replaced with a WifiMeshGroupId holding the given group ID.
     */
    public static AuditRecord addOrUpdateGroupIdInAuditRecord(
            AuditRecord auditRecord, String groupId) {
        // Starting from toBuilder keeps every non-entity field of the input, such as the event
        // spec and body, unchanged.
        AuditRecord.Builder auditRecordBuilder = auditRecord.toBuilder();

        List<AuditEntity> existingEntities = auditRecord.getEntityList();
        List<AuditEntity> newEntities = new ArrayList<>();
        // Order is preserved; for example entities [ACTOR, TARGET] become [ACTOR unchanged, TARGET
        // with group id], and a record with no TARGET keeps the same entities.
        for (AuditEntity existingEntity : existingEntities) {
            // Replace the identifiers of TARGET entities with the group ID
            if (existingEntity.getRole().equals(EntityRole.TARGET)) {
                newEntities.add(addGroupIdToEntity(existingEntity, groupId));
            } else {
                newEntities.add(existingEntity);
            }
        }

        // clearEntity is needed because the builder still holds the original entities copied by
        // toBuilder; without it each entity would appear twice.
        return auditRecordBuilder.clearEntity().addAllEntity(newEntities).build();
    }

    /**
     * Replaces the whole identifiers message, so any Gaia id or other identifier the entity had is
     * dropped rather than merged; the role and other entity fields are kept.
     */
    private static AuditEntity addGroupIdToEntity(AuditEntity entity, String groupId) {
        return entity.toBuilder()
                .setIdentifiers(EntityIdentifiers.newBuilder().setWifiMeshGroupIdFromBuilder(
                        WifiMeshGroupId.newBuilder().setGroupId(groupId))).build();
    }

    /**
     * Built fresh on each call from accountId.
     */
    private EntityIdentifiers createGaiaIdIdentifiers() {
        return EntityIdentifiers.newBuilder().setGaiaId(GaiaId.newBuilder().setId(accountId)).build();
    }

    private EntityIdentifiers createWifiMeshGroupIdentifiers() {
        // A null groupId yields the default WifiMeshGroupId, so the target entity is still present
        // but carries no group id, which addOrUpdateGroupIdInAuditRecord can later replace.
        WifiMeshGroupId wifiMeshGroupId = groupId != null ?
                WifiMeshGroupId.newBuilder().setGroupId(groupId).build()
                : WifiMeshGroupId.getDefaultInstance();
        return EntityIdentifiers.newBuilder().setWifiMeshGroupId(wifiMeshGroupId).build();
    }
}
