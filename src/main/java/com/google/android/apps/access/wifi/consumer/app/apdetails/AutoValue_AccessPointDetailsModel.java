/*
 * Holds one AccessPointDetailsModel's eleven values in final fields and gives it value semantics:
 * two models are equal, and hash alike, when every property matches. The builder's build() is the
 * only shown caller of the constructor and guarantees non-null references, which equals and
 * hashCode rely on when they dereference fields without null checks. toBuilder() copies the values
 * back into a new builder for the with-methods.
 */
package com.google.android.apps.access.wifi.consumer.app.apdetails;

import unnamed.HybridDeviceState;
import unnamed.ProtoTimestamp;

final class AutoValue_AccessPointDetailsModel extends AccessPointDetailsModel {

  public final String id;
  public final String name;
  public final String hardwareType;
  public final boolean isRoot;
  public final boolean isOnline;
  public final String connectionType;
  public final HybridDeviceState hybridDeviceState;
  public final ProtoTimestamp meshSpeedTestResultTimestamp;
  public final long meshSpeedTestResultSpeedBps;
  public final boolean isMeshSpeedTestResultStale;
  public final boolean isDraft;

  /**
   * Stores arguments as given without checks; callers must pass non-null references, because
   * equals and hashCode dereference them.
   */
  AutoValue_AccessPointDetailsModel(
      String id,
      String name,
      String hardwareType,
      boolean isRoot,
      boolean isOnline,
      String connectionType,
      HybridDeviceState hybridDeviceState,
      ProtoTimestamp meshSpeedTestResultTimestamp,
      long meshSpeedTestResultSpeedBps,
      boolean isMeshSpeedTestResultStale,
      boolean isDraft) {
    this.id = id;
    this.name = name;
    this.hardwareType = hardwareType;
    this.isRoot = isRoot;
    this.isOnline = isOnline;
    this.connectionType = connectionType;
    this.hybridDeviceState = hybridDeviceState;
    this.meshSpeedTestResultTimestamp = meshSpeedTestResultTimestamp;
    this.meshSpeedTestResultSpeedBps = meshSpeedTestResultSpeedBps;
    this.isMeshSpeedTestResultStale = isMeshSpeedTestResultStale;
    this.isDraft = isDraft;
  }

  @Override
  public final String id() {
    return id;
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final String hardwareType() {
    return hardwareType;
  }

  @Override
  public final boolean isRoot() {
    return isRoot;
  }

  @Override
  public final boolean isOnline() {
    return isOnline;
  }

  @Override
  public final String connectionType() {
    return connectionType;
  }

  @Override
  public final HybridDeviceState hybridDeviceState() {
    return hybridDeviceState;
  }

  @Override
  public final ProtoTimestamp meshSpeedTestResultTimestamp() {
    return meshSpeedTestResultTimestamp;
  }

  @Override
  public final long meshSpeedTestResultSpeedBps() {
    return meshSpeedTestResultSpeedBps;
  }

  @Override
  public final boolean isMeshSpeedTestResultStale() {
    return isMeshSpeedTestResultStale;
  }

  @Override
  public final boolean isDraft() {
    return isDraft;
  }

  /**
   * Prints every property as name=value in declaration order, with nested objects shown through
   * their own toString.
   */
  @Override
  public final String toString() {
    return "AccessPointDetailsModel{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "hardwareType=" + hardwareType + ", "
        + "isRoot=" + isRoot + ", "
        + "isOnline=" + isOnline + ", "
        + "connectionType=" + connectionType + ", "
        + "hybridDeviceState=" + hybridDeviceState + ", "
        + "meshSpeedTestResultTimestamp=" + meshSpeedTestResultTimestamp + ", "
        + "meshSpeedTestResultSpeedBps=" + meshSpeedTestResultSpeedBps + ", "
        + "isMeshSpeedTestResultStale=" + isMeshSpeedTestResultStale + ", "
        + "isDraft=" + isDraft
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AccessPointDetailsModel subtype and compares through its accessors rather than
    // its fields, so equality does not depend on the concrete class.
    if (o instanceof AccessPointDetailsModel) {
      AccessPointDetailsModel that = (AccessPointDetailsModel) o;
      // Reference properties compare with equals and primitives with ==; evaluation stops at the
      // first mismatch.
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.hardwareType.equals(that.hardwareType()))
           && (this.isRoot == that.isRoot())
           && (this.isOnline == that.isOnline())
           && (this.connectionType.equals(that.connectionType()))
           && (this.hybridDeviceState.equals(that.hybridDeviceState()))
           && (this.meshSpeedTestResultTimestamp.equals(that.meshSpeedTestResultTimestamp()))
           && (this.meshSpeedTestResultSpeedBps == that.meshSpeedTestResultSpeedBps())
           && (this.isMeshSpeedTestResultStale == that.isMeshSpeedTestResultStale())
           && (this.isDraft == that.isDraft());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by the prime 1000003 before folding in each property in a fixed order, so
    // swapping two values changes the hash; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= hardwareType.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= isRoot ? 1231 : 1237;
    h *= 1000003;
    h ^= isOnline ? 1231 : 1237;
    h *= 1000003;
    h ^= connectionType.hashCode();
    h *= 1000003;
    h ^= hybridDeviceState.hashCode();
    h *= 1000003;
    h ^= meshSpeedTestResultTimestamp.hashCode();
    h *= 1000003;
    // Folds the long into an int as Long.hashCode does, high 32 bits XOR low 32 bits; for 2^32 + 5
    // bps this gives 1 ^ 5 = 4.
    h ^= (int) ((meshSpeedTestResultSpeedBps >>> 32) ^ meshSpeedTestResultSpeedBps);
    h *= 1000003;
    h ^= isMeshSpeedTestResultStale ? 1231 : 1237;
    h *= 1000003;
    h ^= isDraft ? 1231 : 1237;
    return h;
  }

  /**
   * Backs withMeshResult and withConnectionType; setters on the returned builder change only the
   * builder, and this instance's final fields stay as they are.
   */
  @Override
  final AccessPointDetailsModel$Builder toBuilder() {
    return new AutoValue_AccessPointDetailsModel$Builder(this);
  }
}
