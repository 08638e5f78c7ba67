/*
 * Wraps one optional AttestationData as embedded message field 2. A null field is neither written
 * nor counted in the size. Reading merges into any existing nested message rather than replacing
 * it.
 */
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
        // Two null fields count as equal. When only this side is set, a null on the other side
        // fails the instanceof check in AttestationData.equals.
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
        int result = (this.getClass().getName()) .hashCode() + 527;
        AttestationData attestation = this.attestation;
        // Same 17-and-31 hash pattern as AttestationData, with a null nested message contributing
        // 0.
        return (((result * 31 + (attestation == null ? 0 : attestation.hashCode())) * 31)
                + ((this.unknownFieldData == null
                || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        AttestationData attestation = this.attestation;
        if(attestation != null) {
            output.writeMessage(2, attestation);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        AttestationData attestation = this.attestation;
        // computeMessageSize covers the tag, the length prefix and the nested message's own size,
        // matching what writeMessage emits.
        return attestation == null
                ? size : size + CodedOutputByteBufferNano.computeMessageSize(2, attestation);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while((tag = input.readTag()) != 0) {
            // Any tag other than 18 (field 2, length-delimited) goes to the unknown-field store. A
            // false result from storeUnknownField ends parsing early.
            if(tag != 18) {
                if(!(super.storeUnknownField(input, tag))) {
                    return this;
                }
                continue;
            }
            // Because an existing nested object is reused, a field that appears twice is merged:
            // later values overwrite, and fields present only earlier remain.
            if(this.attestation == null) {
                this.attestation = new AttestationData();
            }
            input.readMessage(this.attestation);
        }
        return this;
    }
}
