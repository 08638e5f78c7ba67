/*
 * Declares the chained setters that fill an AccessPointDetailsModel, each returning the builder so
 * calls can be strung together, and build() that produces the model. The concrete subclass in this
 * package rejects null references in setters and refuses to build while any property is unset.
 */
package com.google.android.apps.access.wifi.consumer.app.apdetails;

import unnamed.HybridDeviceState;
import unnamed.ProtoTimestamp;

/**
 * Builder for {@link AccessPointDetailsModel}.
 */
public abstract class AccessPointDetailsModel$Builder {
  /**
   * In the concrete subclass this throws IllegalStateException naming every setter that was never
   * called.
   */
  abstract AccessPointDetailsModel build();

  abstract AccessPointDetailsModel$Builder setId(String id);

  abstract AccessPointDetailsModel$Builder setName(String name);

  abstract AccessPointDetailsModel$Builder setHardwareType(String type);

  abstract AccessPointDetailsModel$Builder setIsRoot(boolean isRoot);

  abstract AccessPointDetailsModel$Builder setIsOnline(boolean isOnline);

  abstract AccessPointDetailsModel$Builder setConnectionType(String connectionType);

  abstract AccessPointDetailsModel$Builder setHybridDeviceState(HybridDeviceState state);

  abstract AccessPointDetailsModel$Builder setMeshSpeedTestResultTimestamp(ProtoTimestamp timestamp);

  abstract AccessPointDetailsModel$Builder setMeshSpeedTestResultSpeedBps(long result);

  abstract AccessPointDetailsModel$Builder setIsMeshSpeedTestResultStale(boolean stale);

  abstract AccessPointDetailsModel$Builder setIsDraft(boolean isDraft);
}
