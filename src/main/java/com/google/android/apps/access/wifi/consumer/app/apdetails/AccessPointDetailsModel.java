/*
 * Immutable view of one access point's details, filled either from a live AccessPointRequest with
 * its mesh speed-test FileEntry or from a DraftAccessPoint; both routes go through the
 * nine-argument create. That create turns null hardware and connection types into empty strings
 * and splits the test result into speed, timestamp and staleness. withMeshResult and
 * withConnectionType copy an instance through toBuilder, replacing only those fields.
 */
package com.google.android.apps.access.wifi.consumer.app.apdetails;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.MeshTestResultManager;
import com.google.common.base.Strings;

import unnamed.AccessPointRequest;
import unnamed.DraftAccessPoint;
import unnamed.FileEntry;
import unnamed.HybridDeviceState;
import unnamed.ProtoTimestamp;

/**
 * Representing the details of an AccessPoint.
 */
public abstract class AccessPointDetailsModel {
  /**
   * id of the access point.
   */
  public abstract String id();

  /**
   * display name of the access point.
   */
  public abstract String name();

  /**
   * hardware type of the access point.
   */
  public abstract String hardwareType();

  /**
   * whether this access point is the root of the network.
   */
  public abstract boolean isRoot();

  /**
   * whether this access point is currently online.
   */
  public abstract boolean isOnline();

  /**
   * connection type.
   */
  public abstract String connectionType();

  /**
   * hybrid device state.
   * @see HybridDeviceState
   */
  public abstract HybridDeviceState hybridDeviceState();

  /**
   * time stamp of the mesh speed test result.
   */
  public abstract ProtoTimestamp meshSpeedTestResultTimestamp();

  /**
   * speed test result produced by the access point.
   */
  public abstract long meshSpeedTestResultSpeedBps();

  public abstract boolean isMeshSpeedTestResultStale();

  public abstract boolean isDraft();

  /**
   * The localized display name becomes name and apr.getName() becomes id, matching the
   * name-then-id order of the shared create; isDraft is false.
   */
  public static AccessPointDetailsModel create(
      AccessPointRequest apr, FileEntry testResult, boolean isOnline, String connectionType, Resources res) {
    return create(
        GroupHelper.extractInternationalizedAccessPointDisplayName(res, apr),
        apr.getName(),
        GroupHelper.extractHardwareType(apr),
        GroupHelper.isRoot(apr),
        GroupHelper.extractHybridDeviceState(apr),
        testResult,
        isOnline,
        connectionType,
        false);
  }

  /**
   * A draft has no hardware type, test result or connection type, so nulls are passed and become
   * empty strings, speed 0 and the default timestamp; it is marked online and draft.
   */
  public static AccessPointDetailsModel create(DraftAccessPoint apDraft, Resources res) {
    return create(
        GroupHelper.extractInternationalizedDraftAccessPointDisplayName(res, apDraft),
        apDraft.getId(),
        null,
        false,
        HybridDeviceState.UNKNOWN_HYBRID_DEVICE_STATE,
        null,
        true,
        null,
        true);
  }

  /**
   * name, id and hybridDeviceState must be non-null or a builder setter throws
   * NullPointerException; meshSpeedTestResult may be null.
   */
  public static AccessPointDetailsModel create(
      String name,
      String id,
      String hardwareType,
      boolean isRoot,
      HybridDeviceState hybridDeviceState,
      FileEntry meshSpeedTestResult,
      boolean isOnline,
      String connectionType,
      boolean isDraft) {
    // The FileEntry's size becomes the speed and its data the timestamp.
    return builder()
        .setName(name)
        .setId(id)
        .setHardwareType(Strings.nullToEmpty(hardwareType))
        .setIsRoot(isRoot)
        .setHybridDeviceState(hybridDeviceState)
        .setIsOnline(isOnline)
        .setMeshSpeedTestResultSpeedBps(
            meshSpeedTestResult != null ? meshSpeedTestResult.getSize() : 0L)
        .setMeshSpeedTestResultTimestamp(
            meshSpeedTestResult != null ? meshSpeedTestResult.getData() : ProtoTimestamp.getDefaultInstance())
        .setIsMeshSpeedTestResultStale(MeshTestResultManager.isStaleTestResult(meshSpeedTestResult))
        .setConnectionType(Strings.nullToEmpty(connectionType))
        .setIsDraft(isDraft)
        .build();
  }

  abstract AccessPointDetailsModel$Builder toBuilder();

  /**
   * Recomputes all three mesh fields together with the same null handling as create, so speed,
   * timestamp and staleness stay consistent.
   */
  public final AccessPointDetailsModel withMeshResult(FileEntry meshSpeedTestResult) {
    return toBuilder()
        .setMeshSpeedTestResultSpeedBps(
            meshSpeedTestResult != null ? meshSpeedTestResult.getSize() : 0L)
        .setMeshSpeedTestResultTimestamp(
            meshSpeedTestResult != null ? meshSpeedTestResult.getData() : ProtoTimestamp.getDefaultInstance())
        .setIsMeshSpeedTestResultStale(MeshTestResultManager.isStaleTestResult(meshSpeedTestResult))
        .build();
  }

  /**
   * Unlike create, null is not mapped to empty here, so a null connectionType throws
   * NullPointerException from the setter.
   */
  public final AccessPointDetailsModel withConnectionType(String connectionType) {
    return toBuilder().setConnectionType(connectionType).build();
  }

  public final boolean isHybridDeviceMeshDisabled() {
    return HybridDeviceState.MESH_DISABLED == hybridDeviceState();
  }

  public final boolean isHybridDeviceNoPassingSpeedTest() {
    return HybridDeviceState.MESH_NO_PASSING_SPEED_TEST == hybridDeviceState();
  }

  /**
   * True for any state except NOT_HYBRID_DEVICE and UNKNOWN_HYBRID_DEVICE_STATE, so drafts,
   * created with the unknown state, are never hybrid.
   */
  public final boolean isHybridDevice() {
    return HybridDeviceState.NOT_HYBRID_DEVICE != hybridDeviceState()
           && HybridDeviceState.UNKNOWN_HYBRID_DEVICE_STATE != hybridDeviceState();
  }

  /**
   * Returns an empty builder; every property must be set before build().
   */
  public static AccessPointDetailsModel$Builder builder() {
    return new AutoValue_AccessPointDetailsModel$Builder();
  }
}
