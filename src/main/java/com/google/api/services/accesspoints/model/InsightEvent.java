package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Insight proto
 *
 */
public final class InsightEvent extends GenericJson {

  /**
   * Null until set. The setter keeps the caller's list reference, so later edits to that list show
   * here.
   */
  @Key
  private List<InsightAction> actions;

  @Key
  private String clientVersion;

  @Key
  private String description;

  /**
   * Stored beside description with no link between them; setting one leaves the other unchanged.
   */
  @Key
  private String descriptionHtml;

  @Key
  private String dismissalType;

  /**
   * A structured InsightEventId, independent of opaqueEventId. Setting one never fills in the
   * other.
   */
  @Key
  private InsightEventId eventId;

  /**
   * A Boolean wrapper, so null is distinct from false, and unboxing an unset value throws
   * NullPointerException. Nothing here checks it against dismissalType.
   */
  @Key
  private Boolean notDismissable;

  /**
   * A plain String. Nothing here derives it from eventId or checks that the two agree.
   */
  @Key
  private String opaqueEventId;

  @Key
  private String title;

  /**
   * In code, this field is unrelated to the type field inside eventId; each is set separately.
   */
  @Key
  private String type;

  @Override
  public InsightEvent clone() {
    return (InsightEvent) super.clone();
  }

  /**
   * @return value of {@link #actions}
   */
  public List<InsightAction> getActions() {
    return this.actions;
  }

  /**
   * @param actions value of {@link #actions}
   */
  public InsightEvent setActions(List<InsightAction> actions) {
    this.actions = actions;
    return this;
  }

  /**
   * @return value of {@link #clientVersion}
   */
  public String getClientVersion() {
    return this.clientVersion;
  }

  /**
   * @param clientVersion value of {@link #clientVersion}
   */
  public InsightEvent setClientVersion(String clientVersion) {
    this.clientVersion = clientVersion;
    return this;
  }

  /**
   * @return value of {@link #description}
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * @param description value of {@link #description}
   */
  public InsightEvent setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value of {@link #descriptionHtml}
   */
  public String getDescriptionHtml() {
    return this.descriptionHtml;
  }

  /**
   * @param descriptionHtml value of {@link #descriptionHtml}
   */
  public InsightEvent setDescriptionHtml(String descriptionHtml) {
    this.descriptionHtml = descriptionHtml;
    return this;
  }

  /**
   * @return value of {@link #dismissalType}
   */
  public String getDismissalType() {
    return this.dismissalType;
  }

  /**
   * @param dismissalType value of {@link #dismissalType}
   */
  public InsightEvent setDismissalType(String dismissalType) {
    this.dismissalType = dismissalType;
    return this;
  }

  /**
   * @return value of {@link #eventId}
   */
  public InsightEventId getEventId() {
    return this.eventId;
  }

  /**
   * @param eventId value of {@link #eventId}
   */
  public InsightEvent setEventId(InsightEventId eventId) {
    this.eventId = eventId;
    return this;
  }

  /**
   * @return value of {@link #notDismissable}
   */
  public Boolean getNotDismissable() {
    return this.notDismissable;
  }

  /**
   * @param notDismissable value of {@link #notDismissable}
   */
  public InsightEvent setNotDismissable(Boolean notDismissable) {
    this.notDismissable = notDismissable;
    return this;
  }

  /**
   * @return value of {@link #opaqueEventId}
   */
  public String getOpaqueEventId() {
    return this.opaqueEventId;
  }

  /**
   * @param opaqueEventId value of {@link #opaqueEventId}
   */
  public InsightEvent setOpaqueEventId(String opaqueEventId) {
    this.opaqueEventId = opaqueEventId;
    return this;
  }

  /**
   * @return value of {@link #title}
   */
  public String getTitle() {
    return this.title;
  }

  /**
   * @param title value of {@link #title}
   */
  public InsightEvent setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * @return value of {@link #type}
   */
  public String getType() {
    return this.type;
  }

  /**
   * @param type value of {@link #type}
   */
  public InsightEvent setType(String type) {
    this.type = type;
    return this;
  }

  @Override
  public InsightEvent set(String fieldName, Object value) {
    return (InsightEvent) super.set(fieldName, value);
  }
}
