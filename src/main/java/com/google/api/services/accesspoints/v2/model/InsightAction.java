/*
 * Describes one action attached to an insight card and listed in InsightCard.actions. actionType
 * is a free string, and the remaining fields are optional details: a title, a url, a nested
 * InsightInAppLink, contexts and flags. Every field is a boxed or reference type, so any of them
 * may be null after parsing, and callers must check the ones they read.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InsightAction extends GenericJson {

  /**
   * actionType is an unchecked String rather than an enum, so values in the JSON are kept exactly
   * as they arrive, including ones no caller expects.
   */
  @Key
  public String actionType;

  @Key
  public Boolean checkForNewRendering;

  @Key
  public String cloudContext;

  /**
   * deregisterAccessPointId also appears on InsightInAppLink; the two are separate fields, and
   * nothing here copies one into the other.
   */
  @Key
  public String deregisterAccessPointId;

  @Key
  public Boolean dismissOnSuccess;

  @Key
  public String helpArticleContext;

  /**
   * This is a nested GenericJson object, and the setter stores the reference itself, so edits made
   * to the link object after setInAppLink show through this action.
   */
  @Key
  public InsightInAppLink inAppLink;

  @Key
  public String title;

  @Key
  public String url;

  public String getActionType() {
    return actionType;
  }

  public InsightAction setActionType(String actionType) {
    this.actionType = actionType;
    return this;
  }

  public Boolean getCheckForNewRendering() {
    return checkForNewRendering;
  }

  public InsightAction setCheckForNewRendering(Boolean checkForNewRendering) {
    this.checkForNewRendering = checkForNewRendering;
    return this;
  }

  public String getCloudContext() {
    return cloudContext;
  }

  public InsightAction setCloudContext(String cloudContext) {
    this.cloudContext = cloudContext;
    return this;
  }

  public String getDeregisterAccessPointId() {
    return deregisterAccessPointId;
  }

  public InsightAction setDeregisterAccessPointId(String deregisterAccessPointId) {
    this.deregisterAccessPointId = deregisterAccessPointId;
    return this;
  }

  public Boolean getDismissOnSuccess() {
    return dismissOnSuccess;
  }

  public InsightAction setDismissOnSuccess(Boolean dismissOnSuccess) {
    this.dismissOnSuccess = dismissOnSuccess;
    return this;
  }

  public String getHelpArticleContext() {
    return helpArticleContext;
  }

  public InsightAction setHelpArticleContext(String helpArticleContext) {
    this.helpArticleContext = helpArticleContext;
    return this;
  }

  public InsightInAppLink getInAppLink() {
    return inAppLink;
  }

  public InsightAction setInAppLink(InsightInAppLink inAppLink) {
    this.inAppLink = inAppLink;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public InsightAction setTitle(String title) {
    this.title = title;
    return this;
  }

  public String getUrl() {
    return url;
  }

  public InsightAction setUrl(String url) {
    this.url = url;
    return this;
  }

  @Override
  public InsightAction set(String fieldName, Object value) {
    return (InsightAction) super.set(fieldName, value);
  }

  @Override
  public InsightAction clone() {
    return (InsightAction) super.clone();
  }
}
