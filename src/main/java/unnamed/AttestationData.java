package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class AttestationData extends dfq<AttestationData> {
    public byte[] certificate;
    public byte[] signature;

    public AttestationData() {
        this.certificate = dfy.e;
        this.signature = dfy.e;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object rhs) {
        if(rhs == this) {
            return true;
        }
        if(!(rhs instanceof AttestationData)) {
            return false;
        }
        AttestationData that = (AttestationData) rhs;
        if(!Arrays.equals(this.certificate, that.certificate)) {
            return false;
        }
        if(!Arrays.equals(this.signature, that.signature)) {
            return false;
        }
        if(this.unknownFieldData == null || this.unknownFieldData.b()) {
            return that.unknownFieldData == null || that.unknownFieldData.b();
        }
        return this.unknownFieldData.equals(that.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        return ((((((this.getClass().getName()) .hashCode() + 527) * 31
                + Arrays.hashCode(this.certificate)) * 31 + Arrays.hashCode(this.signature)) * 31)
                + ((this.unknownFieldData == null
                || this.unknownFieldData.b()) ? 0 : this.unknownFieldData.hashCode()));
    }

    @Override
    public final void writeTo(dfo dfoOutput) throws IOException {
        if(!Arrays.equals(this.certificate, dfy.e)) {
            dfoOutput.a(1, this.certificate);
        }
        if(!Arrays.equals(this.signature, dfy.e)) {
            dfoOutput.a(2, this.signature);
        }
        super.writeTo(dfoOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int size2 = super.computeSerializedSize();
        if(!Arrays.equals(this.certificate, dfy.e)) {
            size2 += dfo.b(1, this.certificate);
        }
        if(!Arrays.equals(this.signature, dfy.e)) {
            return size2 + dfo.b(2, this.signature);
        }
        return size2;
    }

    @Override
    public final dfw mergeFrom(dfn dfnInput) {
        int v;
        while((v = dfnInput.a()) != 0) {
            if(v == 10) {
                this.certificate = dfnInput.c();
                continue;
            }
            if(v != 18) {
                if(!(super.storeUnknownField(dfnInput, v))) {
                    return this;
                }
                continue;
            }
            this.signature = dfnInput.c();
        }
        return this;
    }
}
