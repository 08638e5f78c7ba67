package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Ten independent fields; only type is numeric and boxed, and all the rest are plain strings that
 * may each be null.
 */
public final class RawContactOrganization extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String company;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String department;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String jobDescription;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String label;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String officeLocation;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String phoneticName;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String phoneticNameStyle;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String symbol;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String title;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.Integer type;

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getCompany() {
    return company;
  }

  /**
   * @param company company or {@code null} for none
   */
  public final RawContactOrganization setCompany(java.lang.String company) {
    // Stores the string as given, null included; company, department and title are not checked
    // against each other.
    this.company = company;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getDepartment() {
    return department;
  }

  /**
   * @param department department or {@code null} for none
   */
  public final RawContactOrganization setDepartment(java.lang.String department) {
    this.department = department;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getJobDescription() {
    return jobDescription;
  }

  /**
   * @param jobDescription jobDescription or {@code null} for none
   */
  public final RawContactOrganization setJobDescription(java.lang.String jobDescription) {
    this.jobDescription = jobDescription;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getLabel() {
    return label;
  }

  /**
   * @param label label or {@code null} for none
   */
  public final RawContactOrganization setLabel(java.lang.String label) {
    this.label = label;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getOfficeLocation() {
    return officeLocation;
  }

  /**
   * @param officeLocation officeLocation or {@code null} for none
   */
  public final RawContactOrganization setOfficeLocation(java.lang.String officeLocation) {
    this.officeLocation = officeLocation;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getPhoneticName() {
    return phoneticName;
  }

  /**
   * @param phoneticName phoneticName or {@code null} for none
   */
  public final RawContactOrganization setPhoneticName(java.lang.String phoneticName) {
    // phoneticName and phoneticNameStyle are set separately; nothing keeps them in step or
    // requires both.
    this.phoneticName = phoneticName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getPhoneticNameStyle() {
    return phoneticNameStyle;
  }

  /**
   * @param phoneticNameStyle phoneticNameStyle or {@code null} for none
   */
  public final RawContactOrganization setPhoneticNameStyle(java.lang.String phoneticNameStyle) {
    // The style is a free string; no set of allowed values is enforced here.
    this.phoneticNameStyle = phoneticNameStyle;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getSymbol() {
    return symbol;
  }

  /**
   * @param symbol symbol or {@code null} for none
   */
  public final RawContactOrganization setSymbol(java.lang.String symbol) {
    // symbol is stored as given, with no length or format check.
    this.symbol = symbol;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public final RawContactOrganization setTitle(java.lang.String title) {
    this.title = title;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.Integer getType() {
    // Unboxing this to an int when unset throws NullPointerException; null and 0 are different
    // states.
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public final RawContactOrganization setType(java.lang.Integer type) {
    // Any Integer is accepted; this class does not limit type to a range.
    this.type = type;
    return this;
  }

  @Override
  public final RawContactOrganization set(String fieldName, Object value) {
    // The cast only succeeds if super.set returns this same object, which lets callers keep
    // chaining on this type.
    return (RawContactOrganization) super.set(fieldName, value);
  }

  @Override
  public final RawContactOrganization clone() {
    // The cast assumes super.clone produces an instance of this class.
    return (RawContactOrganization) super.clone();
  }

}
