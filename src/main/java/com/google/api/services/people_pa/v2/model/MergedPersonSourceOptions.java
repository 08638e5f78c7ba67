/*
 * Carries nine @Key fields that the GenericJson base reads and writes as JSON, each under its own
 * field name. The fields are three nested parameter objects, a ConnectedSitesOptions, a
 * PersonModelParams, two Boolean flags and two string lists. Each setter stores the reference it
 * is given and returns this, so calls can be chained. Each getter hands back that same reference,
 * or null until the field is set. A name that matches none of the fields goes through set into the
 * base map instead.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MergedPersonSourceOptions extends GenericJson {
    @Key
    private CertificateParams certificateParams;
    @Key
    private ConnectedSitesOptions connectedSitesOptions;
    @Key
    private DataJoinParams dataJoinParams;
    /**
     * Boolean wrapper, not boolean: null means unset and differs from false, so callers must
     * null-check before unboxing.
     */
    @Key
    private Boolean includeAccountLocale;
    /**
     * The setter stores this list without copying it, and the getter returns the same list. An
     * edit made through either side changes this object. Null (never set) and an empty list are
     * separate states.
     */
    @Key
    private List<String> includeAffinity;
    @Key
    private Boolean includeMuteState;
    @Key
    private List<String> includedProfileStates;
    @Key
    private PersonModelParams personModelParams;
    @Key
    private PlaceParams placeParams;

    public final CertificateParams getCertificateParams() {
        return this.certificateParams;
    }

    public final MergedPersonSourceOptions setCertificateParams(CertificateParams valueCertificateParams) {
        this.certificateParams = valueCertificateParams;
        return this;
    }

    public final ConnectedSitesOptions getConnectedSitesOptions() {
        return this.connectedSitesOptions;
    }

    public final MergedPersonSourceOptions setConnectedSitesOptions(ConnectedSitesOptions valueConnectedSitesOptions) {
        this.connectedSitesOptions = valueConnectedSitesOptions;
        return this;
    }

    public final DataJoinParams getDataJoinParams() {
        return this.dataJoinParams;
    }

    public final MergedPersonSourceOptions setDataJoinParams(DataJoinParams valueDataJoinParams) {
        this.dataJoinParams = valueDataJoinParams;
        return this;
    }

    public final Boolean getIncludeAccountLocale() {
        return this.includeAccountLocale;
    }

    public final MergedPersonSourceOptions setIncludeAccountLocale(Boolean valueIncludeAccountLocale) {
        this.includeAccountLocale = valueIncludeAccountLocale;
        return this;
    }

    public final List<String> getIncludeAffinity() {
        return this.includeAffinity;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through
     * getIncludeAffinity.
     */
    public final MergedPersonSourceOptions setIncludeAffinity(List<String> valueIncludeAffinity) {
        this.includeAffinity = valueIncludeAffinity;
        return this;
    }

    public final Boolean getIncludeMuteState() {
        return this.includeMuteState;
    }

    public final MergedPersonSourceOptions setIncludeMuteState(Boolean valueIncludeMuteState) {
        this.includeMuteState = valueIncludeMuteState;
        return this;
    }

    public final List<String> getIncludedProfileStates() {
        return this.includedProfileStates;
    }

    public final MergedPersonSourceOptions setIncludedProfileStates(List<String> valueIncludedProfileStates) {
        this.includedProfileStates = valueIncludedProfileStates;
        return this;
    }

    public final PersonModelParams getPersonModelParams() {
        return this.personModelParams;
    }

    public final MergedPersonSourceOptions setPersonModelParams(PersonModelParams valuePersonModelParams) {
        this.personModelParams = valuePersonModelParams;
        return this;
    }

    public final PlaceParams getPlaceParams() {
        return this.placeParams;
    }

    public final MergedPersonSourceOptions setPlaceParams(PlaceParams valuePlaceParams) {
        this.placeParams = valuePlaceParams;
        return this;
    }

    /**
     * Narrows the inherited return type so a chain of set calls keeps this class. The cast holds
     * while the base set returns this instance.
     */
    @Override
    public final MergedPersonSourceOptions set(String valueKey, Object valueValue) {
        return (MergedPersonSourceOptions) super.set(valueKey, valueValue);
    }

    /**
     * The cast holds while the base clone yields an object of this runtime class.
     */
    @Override
    public final MergedPersonSourceOptions clone() {
        return (MergedPersonSourceOptions) super.clone();
    }
}
