package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CoreIdParams.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class CoreIdParams extends GenericJson {

  /**
   * Whether private names are enabled.
   * The value may be {@code null}.
   */
  @Key
  private Boolean enablePrivateNames;

  /**
   * Whether to use expanded ACLs for realtime notifications.
   * The value may be {@code null}.
   */
  @Key
  private Boolean useRealtimeNotificationExpandedAcls;

  /**
   * Whether private names are enabled.
   * @return value or {@code null} for none
   */
  public final Boolean getEnablePrivateNames() {
    // Boxed Boolean: null means unset, distinct from false, and unboxing a null throws
    // NullPointerException.
    return enablePrivateNames;
  }

  /**
   * Whether private names are enabled.
   * @param enablePrivateNames enablePrivateNames or {@code null} for none
   */
  public final CoreIdParams setEnablePrivateNames(Boolean enablePrivateNames) {
    this.enablePrivateNames = enablePrivateNames;
    return this;
  }

  /**
   * Whether to use expanded ACLs for realtime notifications.
   * @return value or {@code null} for none
   */
  public final Boolean getUseRealtimeNotificationExpandedAcls() {
    // Also a boxed Boolean; test for null before using it in a condition.
    return useRealtimeNotificationExpandedAcls;
  }

  /**
   * Whether to use expanded ACLs for realtime notifications.
   * @param useRealtimeNotificationExpandedAcls useRealtimeNotificationExpandedAcls or {@code null}
   *     for none
   */
  public final CoreIdParams setUseRealtimeNotificationExpandedAcls(
      Boolean useRealtimeNotificationExpandedAcls) {
    // Null clears the flag rather than setting it to false.
    this.useRealtimeNotificationExpandedAcls = useRealtimeNotificationExpandedAcls;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public final CoreIdParams set(String fieldName, Object value) {
    return (CoreIdParams) super.set(fieldName, value);
  }

  @Override
  public final CoreIdParams clone() {
    return (CoreIdParams) super.clone();
  }

}
