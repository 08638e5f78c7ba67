package com.google.api.services.accesspoints.model;

import java.util.List;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;

/**
 * Response listing MAC address data plus an operation. Every field is a reference type with no
 * default, so each getter returns null until that field is set.
 */
public final class ListMacAddressesResponse extends buz {

    /**
     * The annotation spells the name with a capital D, while the field starts lowercase. Renaming
     * the field leaves the annotation text as it is, so keep both in step.
     */
    @bws(a = "DEPRECATEDMacAddresses")
    private List<MacAddressPair> dEPRECATEDMacAddresses;

    @bws
    private List<ClientMacInformation> clientMacInformations;

    @bws
    private HalfcourtOperation operation;

    public final bwn clone_2() {
        return clone_3();
    }

    public final Object clone() {
        return clone_3();
    }

    public final bwn set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

    public final List<MacAddressPair> getDEPRECATEDMacAddresses() {
        return this.dEPRECATEDMacAddresses;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public final ListMacAddressesResponse setDEPRECATEDMacAddresses(List<MacAddressPair> dEPRECATEDMacAddresses) {
        this.dEPRECATEDMacAddresses = dEPRECATEDMacAddresses;
        return this;
    }

    public final List<ClientMacInformation> getClientMacInformations() {
        return this.clientMacInformations;
    }

    public final ListMacAddressesResponse setClientMacInformations(List<ClientMacInformation> clientMacInformations) {
        this.clientMacInformations = clientMacInformations;
        return this;
    }

    public final HalfcourtOperation getOperation() {
        return this.operation;
    }

    public final ListMacAddressesResponse setOperation(HalfcourtOperation operation) {
        this.operation = operation;
        return this;
    }

    public final ListMacAddressesResponse set_2(String fieldName, Object value) {
        return (ListMacAddressesResponse) super.set_2(fieldName, value);
    }

    public final ListMacAddressesResponse clone_3() {
        return (ListMacAddressesResponse) super.clone_3();
    }
}
