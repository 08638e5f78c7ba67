package unnamed;

import java.io.IOException;

public final class AttestationEnvelope extends dfq<AttestationEnvelope> {
    public AttestationData attestation;

    public AttestationEnvelope() {
        this.attestation = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object rhs) {
        if(rhs == this) {
            return true;
        }
        if(!(rhs instanceof AttestationEnvelope)) {
            return false;
        }
        AttestationEnvelope that = (AttestationEnvelope) rhs;
        if(this.attestation == null) {
            if(that.attestation != null) {
                return false;
            }
        }
        else if(!this.attestation.equals(that.attestation)) {
            return false;
        }
        if(this.unknownFieldData == null || this.unknownFieldData.b()) {
            return that.unknownFieldData == null || that.unknownFieldData.b();
        }
        return this.unknownFieldData.equals(that.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int v = (this.getClass().getName()) .hashCode() + 527;
        AttestationData v1 = this.attestation;
        return (((v * 31 + (v1 == null ? 0 : v1.hashCode())) * 31) + ((this.unknownFieldData == null
                || this.unknownFieldData.b()) ? 0 : this.unknownFieldData.hashCode()));
    }

    @Override
    public final void writeTo(dfo dfoOutput) throws IOException {
        AttestationData a = this.attestation;
        if(a != null) {
            dfoOutput.a(2, a);
        }
        super.writeTo(dfoOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int size2 = super.computeSerializedSize();
        AttestationData a = this.attestation;
        return a == null ? size2 : size2 + dfo.b(2, a);
    }

    @Override
    public final dfw mergeFrom(dfn dfnInput) {
        int v;
        while((v = dfnInput.a()) != 0) {
            if(v != 18) {
                if(!(super.storeUnknownField(dfnInput, v))) {
                    return this;
                }
                continue;
            }
            if(this.attestation == null) {
                this.attestation = new AttestationData();
            }
            dfnInput.a(this.attestation);
        }
        return this;
    }
}
