/*
 * Describes a request for people as JSON. It carries a list of person ids together with context,
 * id parameters, extension set, request mask, merged source options, a dedupe option, a field
 * access list inclusion flag and a list of profile states. Each field is serialized under its own
 * name by GenericJson. A caller creates the object, fills the wanted fields with chained setters
 * and leaves the rest null, since null fields are left out of the JSON.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GetPeopleRequest extends GenericJson {

  /**
   * Nested PeopleContext object, null unless set.
   */
  @Key
  private PeopleContext context;

  @Key
  private CoreIdParams coreIdParams;

  /**
   * Kept as a string, not an enum, so any value passes through unchecked.
   */
  @Key
  private String dedupeOption;

  @Key
  private ExtensionSet extensionSet;

  /**
   * A string rather than a Boolean, so its allowed values are not fixed by this class.
   */
  @Key
  private String includeFieldAcl;

  /**
   * Null when unset, which differs from an empty list sent as an empty JSON array.
   */
  @Key
  private List<String> includedProfileStates;

  @Key
  private MergedPersonSourceOptions mergedPersonSourceOptions;

  /** A list of person Ids. **/
  @Key
  private List<String> personId;

  /**
   * Nested RequestMask object, passed through as set.
   */
  @Key
  private RequestMask requestMask;

  public final PeopleContext getContext() {
    return context;
  }

  public final GetPeopleRequest setContext(PeopleContext aContext) {
    this.context = aContext;
    return this;
  }

  public final CoreIdParams getCoreIdParams() {
    return coreIdParams;
  }

  public final GetPeopleRequest setCoreIdParams(CoreIdParams aCoreIdParams) {
    this.coreIdParams = aCoreIdParams;
    return this;
  }

  public final String getDedupeOption() {
    return dedupeOption;
  }

  public final GetPeopleRequest setDedupeOption(String aDedupeOption) {
    this.dedupeOption = aDedupeOption;
    return this;
  }

  public final ExtensionSet getExtensionSet() {
    return extensionSet;
  }

  public final GetPeopleRequest setExtensionSet(ExtensionSet aExtensionSet) {
    this.extensionSet = aExtensionSet;
    return this;
  }

  public final String getIncludeFieldAcl() {
    return includeFieldAcl;
  }

  public final GetPeopleRequest setIncludeFieldAcl(String aIncludeFieldAcl) {
    this.includeFieldAcl = aIncludeFieldAcl;
    return this;
  }

  public final List<String> getIncludedProfileStates() {
    return includedProfileStates;
  }

  public final GetPeopleRequest setIncludedProfileStates(List<String> aIncludedProfileStates) {
    this.includedProfileStates = aIncludedProfileStates;
    return this;
  }

  public final MergedPersonSourceOptions getMergedPersonSourceOptions() {
    return mergedPersonSourceOptions;
  }

  public final GetPeopleRequest setMergedPersonSourceOptions(
      MergedPersonSourceOptions aMergedPersonSourceOptions) {
    this.mergedPersonSourceOptions = aMergedPersonSourceOptions;
    return this;
  }

  /** A list of person Ids. **/
  public final List<String> getPersonId() {
    return personId;
  }

  /** A list of person Ids. **/
  public final GetPeopleRequest setPersonId(List<String> aPersonId) {
    // The list is stored by reference, so editing it after this call changes the request.
    this.personId = aPersonId;
    return this;
  }

  public final RequestMask getRequestMask() {
    return requestMask;
  }

  public final GetPeopleRequest setRequestMask(RequestMask aRequestMask) {
    this.requestMask = aRequestMask;
    return this;
  }

  @Override
  public final GetPeopleRequest set(String fieldName, Object value) {
    // Unknown field names are stored as extra JSON keys instead of failing.
    return (GetPeopleRequest) super.set(fieldName, value);
  }

  @Override
  public final GetPeopleRequest clone() {
    return (GetPeopleRequest) super.clone();
  }

}
