package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class AttestationEnvelope extends ExtendableMessageNano<AttestationEnvelope> {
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
        if(this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(that.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int v = (this.getClass().getName()) .hashCode() + 527;
        AttestationData v1 = this.attestation;
        return (((v * 31 + (v1 == null ? 0 : v1.hashCode())) * 31) + ((this.unknownFieldData == null
                || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano dfoOutput) throws IOException {
        AttestationData a = this.attestation;
        if(a != null) {
            dfoOutput.writeMessage(2, a);
        }
        super.writeTo(dfoOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int size2 = super.computeSerializedSize();
        AttestationData a = this.attestation;
        return a == null ? size2 : size2 + CodedOutputByteBufferNano.computeMessageSize(2, a);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano dfnInput) throws IOException {
        int v;
        while((v = dfnInput.readTag()) != 0) {
            if(v != 18) {
                if(!(super.storeUnknownField(dfnInput, v))) {
                    return this;
                }
                continue;
            }
            if(this.attestation == null) {
                this.attestation = new AttestationData();
            }
            dfnInput.readMessage(this.attestation);
        }
        return this;
    }
}
