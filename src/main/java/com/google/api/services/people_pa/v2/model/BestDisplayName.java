/*
 * Carries two renderings of one display name, a plain form and a last-first form, as a JSON object
 * with chainable setters.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for BestDisplayName. */
public final class BestDisplayName extends GenericJson {

  @Key private String displayName;

  /**
   * Set independently of displayName, so nothing here keeps the two forms in step; either may be
   * null while the other is filled.
   */
  @Key private String displayNameLastFirst;

  public String getDisplayName() {
    return displayName;
  }

  public BestDisplayName setDisplayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  public String getDisplayNameLastFirst() {
    return displayNameLastFirst;
  }

  public BestDisplayName setDisplayNameLastFirst(String displayNameLastFirst) {
    this.displayNameLastFirst = displayNameLastFirst;
    return this;
  }

  /**
   * Fills the declared field when fieldName matches its key, otherwise stores the pair as an
   * unknown key, and returns this instance for chaining.
   */
  @Override
  public BestDisplayName set(String fieldName, Object value) {
    return (BestDisplayName) super.set(fieldName, value);
  }

  @Override
  public BestDisplayName clone() {
    return (BestDisplayName) super.clone();
  }
}
