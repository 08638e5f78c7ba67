package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class AttestationResponse extends dfq<AttestationResponse> {
    public int status;
    public byte[] payload;

    public AttestationResponse() {
        this.status = 0;
        this.payload = dfy.e;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object rhs) {
        if(rhs == this) {
            return true;
        }
        if(!(rhs instanceof AttestationResponse)) {
            return false;
        }
        AttestationResponse that = (AttestationResponse) rhs;
        if(this.status != that.status) {
            return false;
        }
        if(!Arrays.equals(this.payload, that.payload)) {
            return false;
        }
        if(this.unknownFieldData == null || this.unknownFieldData.b()) {
            return that.unknownFieldData == null || that.unknownFieldData.b();
        }
        return this.unknownFieldData.equals(that.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        return ((((((this.getClass().getName()) .hashCode() + 527) * 31 + this.status) * 31
                + Arrays.hashCode(this.payload)) * 31) + ((this.unknownFieldData == null
                || this.unknownFieldData.b()) ? 0 : this.unknownFieldData.hashCode()));
    }

    @Override
    public final void writeTo(dfo dfoOutput) throws IOException {
        int v = this.status;
        if(v != 0) {
            dfoOutput.a(1, v);
        }
        if(!Arrays.equals(this.payload, dfy.e)) {
            dfoOutput.a(2, this.payload);
        }
        super.writeTo(dfoOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int size2 = super.computeSerializedSize();
        int v = this.status;
        if(v != 0) {
            size2 += dfo.c(1, v);
        }
        if(!Arrays.equals(this.payload, dfy.e)) {
            return size2 + dfo.b(2, this.payload);
        }
        return size2;
    }

    public final AttestationResponse parseFrom(dfn dfnInput) {
        int v;
        while((v = dfnInput.a()) != 0) {
            if(v == 8) {
                int v1 = dfnInput.e();
                try {
                    this.status = ObserverRegistry.checkStatus(dfnInput.d());
                    continue;
                }
                catch(IllegalArgumentException exc1) {
                    // Неизвестное значение статуса сохраняется как неизвестное поле
                    dfnInput.c(v1);
                    this.storeUnknownField(dfnInput, v);
                    continue;
                }
            }
            if(v != 18) {
                if(!(super.storeUnknownField(dfnInput, v))) {
                    return this;
                }
                continue;
            }
            this.payload = dfnInput.c();
        }
        return this;
    }

    @Override
    public final dfw mergeFrom(dfn dfnInput) {
        return this.parseFrom(dfnInput);
    }
}
