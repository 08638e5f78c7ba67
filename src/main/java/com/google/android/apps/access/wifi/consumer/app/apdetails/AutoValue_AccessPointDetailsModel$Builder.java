/*
 * Collects the eleven properties of an AccessPointDetailsModel in mutable fields and hands them to
 * the immutable model in build(). Reference setters reject null at once, and build() rejects any
 * property never set, so a model made here holds no nulls. The copying constructor backs
 * toBuilder(), letting the with-methods change a few fields of an existing model.
 */
package com.google.android.apps.access.wifi.consumer.app.apdetails;

import unnamed.HybridDeviceState;
import unnamed.ProtoTimestamp;

final class AutoValue_AccessPointDetailsModel$Builder extends AccessPointDetailsModel$Builder {

  /**
   * Primitive properties are held boxed so that null can mean never set; build() checks each of
   * them for null.
   */
  public String id;
  public String name;
  public String hardwareType;
  public Boolean isRoot;
  public Boolean isOnline;
  public String connectionType;
  public HybridDeviceState hybridDeviceState;
  public ProtoTimestamp meshSpeedTestResultTimestamp;
  public Long meshSpeedTestResultSpeedBps;
  public Boolean isMeshSpeedTestResultStale;
  public Boolean isDraft;

  /**
   * Starts with every field null, so every setter must be called before build() succeeds.
   */
  AutoValue_AccessPointDetailsModel$Builder() {
  }

  /**
   * Seeds every field from an existing model; for a model made by build(), none is null, so
   * build() on this copy succeeds even if no setter is called.
   */
  AutoValue_AccessPointDetailsModel$Builder(AccessPointDetailsModel source) {
    this.id = source.id();
    this.name = source.name();
    this.hardwareType = source.hardwareType();
    this.isRoot = source.isRoot();
    this.isOnline = source.isOnline();
    this.connectionType = source.connectionType();
    this.hybridDeviceState = source.hybridDeviceState();
    this.meshSpeedTestResultTimestamp = source.meshSpeedTestResultTimestamp();
    this.meshSpeedTestResultSpeedBps = source.meshSpeedTestResultSpeedBps();
    this.isMeshSpeedTestResultStale = source.isMeshSpeedTestResultStale();
    this.isDraft = source.isDraft();
  }

  /**
   * Null is rejected at set time with a message naming the property, rather than surfacing later
   * in build().
   */
  @Override
  final AccessPointDetailsModel$Builder setId(String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    return this;
  }

  @Override
  final AccessPointDetailsModel$Builder setName(String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    return this;
  }

  @Override
  final AccessPointDetailsModel$Builder setHardwareType(String hardwareType) {
    if (hardwareType == null) {
      throw new NullPointerException("Null hardwareType");
    }
    this.hardwareType = hardwareType;
    return this;
  }

  /**
   * Boolean and long setters box their primitive argument, so these fields can never be set back
   * to null.
   */
  @Override
  final AccessPointDetailsModel$Builder setIsRoot(boolean isRoot) {
    this.isRoot = isRoot;
    return this;
  }

  @Override
  final AccessPointDetailsModel$Builder setIsOnline(boolean isOnline) {
    this.isOnline = isOnline;
    return this;
  }

  @Override
  final AccessPointDetailsModel$Builder setConnectionType(String connectionType) {
    if (connectionType == null) {
      throw new NullPointerException("Null connectionType");
    }
    this.connectionType = connectionType;
    return this;
  }

  @Override
  final AccessPointDetailsModel$Builder setHybridDeviceState(HybridDeviceState hybridDeviceState) {
    if (hybridDeviceState == null) {
      throw new NullPointerException("Null hybridDeviceState");
    }
    this.hybridDeviceState = hybridDeviceState;
    return this;
  }

  @Override
  final AccessPointDetailsModel$Builder setMeshSpeedTestResultTimestamp(ProtoTimestamp meshSpeedTestResultTimestamp) {
    if (meshSpeedTestResultTimestamp == null) {
      throw new NullPointerException("Null meshSpeedTestResultTimestamp");
    }
    this.meshSpeedTestResultTimestamp = meshSpeedTestResultTimestamp;
    return this;
  }

  @Override
  final AccessPointDetailsModel$Builder setMeshSpeedTestResultSpeedBps(long meshSpeedTestResultSpeedBps) {
    this.meshSpeedTestResultSpeedBps = meshSpeedTestResultSpeedBps;
    return this;
  }

  @Override
  final AccessPointDetailsModel$Builder setIsMeshSpeedTestResultStale(boolean isMeshSpeedTestResultStale) {
    this.isMeshSpeedTestResultStale = isMeshSpeedTestResultStale;
    return this;
  }

  @Override
  final AccessPointDetailsModel$Builder setIsDraft(boolean isDraft) {
    this.isDraft = isDraft;
    return this;
  }

  @Override
  final AccessPointDetailsModel build() {
    // Accumulates the names of all unset properties, each with a leading space, so one exception
    // lists them all; for example, if only id and isDraft are unset, the message reads Missing
    // required properties: id isDraft.
    String missing = "";
    if (id == null) {
      missing += " id";
    }
    if (name == null) {
      missing += " name";
    }
    if (hardwareType == null) {
      missing += " hardwareType";
    }
    if (isRoot == null) {
      missing += " isRoot";
    }
    if (isOnline == null) {
      missing += " isOnline";
    }
    if (connectionType == null) {
      missing += " connectionType";
    }
    if (hybridDeviceState == null) {
      missing += " hybridDeviceState";
    }
    if (meshSpeedTestResultTimestamp == null) {
      missing += " meshSpeedTestResultTimestamp";
    }
    if (meshSpeedTestResultSpeedBps == null) {
      missing += " meshSpeedTestResultSpeedBps";
    }
    if (isMeshSpeedTestResultStale == null) {
      missing += " isMeshSpeedTestResultStale";
    }
    if (isDraft == null) {
      missing += " isDraft";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Boxed values unbox into the model's primitive parameters here; the null checks above keep
    // that unboxing from throwing.
    return new AutoValue_AccessPointDetailsModel(
        this.id,
        this.name,
        this.hardwareType,
        this.isRoot,
        this.isOnline,
        this.connectionType,
        this.hybridDeviceState,
        this.meshSpeedTestResultTimestamp,
        this.meshSpeedTestResultSpeedBps,
        this.isMeshSpeedTestResultStale,
        this.isDraft);
  }
}
