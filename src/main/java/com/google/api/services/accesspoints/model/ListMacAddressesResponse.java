/*
 * Holds a MAC address listing reply: two lists of entries and a HalfcourtOperation, each bound to
 * a JSON key through @Key so GenericJson fills and writes them. Setters return this so calls can
 * be chained.
 */
package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ListMacAddressesResponse extends GenericJson {

    /**
     * The explicit key name is needed because the Java field starts with a lower-case d. Without
     * it the JSON key would be dEPRECATEDMacAddresses, and an upper-case key in the input would go
     * to the unknown-key map instead of this field.
     */
    @Key("DEPRECATEDMacAddresses")
    private List<MacAddressPair> dEPRECATEDMacAddresses;

    @Key
    private List<ClientMacInformation> clientMacInformations;

    @Key
    private HalfcourtOperation operation;

    public final List<MacAddressPair> getDEPRECATEDMacAddresses() {
        return this.dEPRECATEDMacAddresses;
    }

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

    public final ListMacAddressesResponse set(String fieldName, Object value) {
        return (ListMacAddressesResponse) super.set(fieldName, value);
    }

    public final ListMacAddressesResponse clone() {
        return (ListMacAddressesResponse) super.clone();
    }
}
