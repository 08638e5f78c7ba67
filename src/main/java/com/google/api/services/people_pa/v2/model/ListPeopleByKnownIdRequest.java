package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Request to look up people by known identifiers. Every field is null until set, and no field is
 * checked against another.
 */
public final class ListPeopleByKnownIdRequest extends GenericJson {
    @Key
    private PeopleContext context;

    @Key
    private CoreIdParams coreIdParams;

    /**
     * A list of plain strings. Any values are accepted here.
     */
    @Key
    private java.util.List<String> customLookupType;

    /**
     * Extension Specification
     */
    @Key
    private ExtensionSet extensionSet;

    /**
     * A list of identifiers of type {@code type}.
     */
    @Key
    private java.util.List<String> id;

    /**
     * Commands to specify how to execute person matching.
     */
    @Key
    private String matchType;

    /**
     * Specifies the source by which merged person results are built.
     */
    @Key
    private MergedPersonSourceOptions mergedPersonSourceOptions;

    @Key
    private ListByKnownIdPlaceParams placeParams;

    /**
     * Also a list of plain strings, with no check on its values.
     */
    @Key
    private java.util.List<String> quotaFilterType;

    /**
     * Masks to specify which fields to return in the person response.
     */
    @Key
    private RequestMask requestMask;

    /**
     * The type of id given
     */
    @Key
    private String type;

    public final PeopleContext getContext() {
        return context;
    }

    /**
     * Stores the context object by reference. Later changes to that object change this request.
     */
    public final ListPeopleByKnownIdRequest setContext(PeopleContext context) {
        this.context = context;
        return this;
    }

    public final CoreIdParams getCoreIdParams() {
        return coreIdParams;
    }

    public final ListPeopleByKnownIdRequest setCoreIdParams(CoreIdParams coreIdParams) {
        this.coreIdParams = coreIdParams;
        return this;
    }

    public final List<String> getCustomLookupType() {
        return customLookupType;
    }

    public final ListPeopleByKnownIdRequest setCustomLookupType(List<String> customLookupType) {
        this.customLookupType = customLookupType;
        return this;
    }

    /**
     * Extension Specification
     */
    public final ExtensionSet getExtensionSet() {
        return extensionSet;
    }

    /**
     * Extension Specification
     */
    public final ListPeopleByKnownIdRequest setExtensionSet(ExtensionSet extensionSet) {
        this.extensionSet = extensionSet;
        return this;
    }

    /**
     * A list of identifiers of type {@code type}.
     */
    public final List<String> getId() {
        return id;
    }

    /**
     * A list of identifiers of type {@code type}.
     */
    public final ListPeopleByKnownIdRequest setId(List<String> id) {
        // Nothing checks the ids against type, so the caller must keep the two consistent. The
        // list is stored by reference, so later edits to it change this request.
        this.id = id;
        return this;
    }

    /**
     * Commands to specify how to execute person matching.
     */
    public final String getMatchType() {
        return matchType;
    }

    /**
     * Commands to specify how to execute person matching.
     */
    public final ListPeopleByKnownIdRequest setMatchType(String matchType) {
        // matchType is a free-form string. An unknown value is not rejected here.
        this.matchType = matchType;
        return this;
    }

    /**
     * Specifies the source by which merged person results are built.
     */
    public final MergedPersonSourceOptions getMergedPersonSourceOptions() {
        return mergedPersonSourceOptions;
    }

    /**
     * Specifies the source by which merged person results are built.
     */
    public final ListPeopleByKnownIdRequest setMergedPersonSourceOptions(MergedPersonSourceOptions mergedPersonSourceOptions) {
        this.mergedPersonSourceOptions = mergedPersonSourceOptions;
        return this;
    }

    public final ListByKnownIdPlaceParams getPlaceParams() {
        return placeParams;
    }

    public final ListPeopleByKnownIdRequest setPlaceParams(ListByKnownIdPlaceParams placeParams) {
        // Stores the params object by reference. Modifying it after this call changes what the
        // request carries.
        this.placeParams = placeParams;
        return this;
    }

    public final List<String> getQuotaFilterType() {
        return quotaFilterType;
    }

    public final ListPeopleByKnownIdRequest setQuotaFilterType(List<String> quotaFilterType) {
        // Replaces any earlier list outright. It does not merge with the previous value.
        this.quotaFilterType = quotaFilterType;
        return this;
    }

    /**
     * Masks to specify which fields to return in the person response.
     */
    public final RequestMask getRequestMask() {
        return requestMask;
    }

    /**
     * Masks to specify which fields to return in the person response.
     */
    public final ListPeopleByKnownIdRequest setRequestMask(RequestMask requestMask) {
        // Stored as given. A null mask leaves the field unset rather than selecting nothing.
        this.requestMask = requestMask;
        return this;
    }

    /**
     * The type of id given
     */
    public final String getType() {
        return type;
    }

    /**
     * The type of id given
     */
    public final ListPeopleByKnownIdRequest setType(String type) {
        // A free-form string. An unknown type is not rejected here.
        this.type = type;
        return this;
    }

    @Override
    public final ListPeopleByKnownIdRequest set(String name, Object value) {
        return (ListPeopleByKnownIdRequest) super.set(name, value);
    }

    @Override
    public final ListPeopleByKnownIdRequest clone() {
        return (ListPeopleByKnownIdRequest) super.clone();
    }
}
