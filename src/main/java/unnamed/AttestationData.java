/*
 * Holds two byte-string fields, a certificate and a signature, as a nano protobuf message. writeTo
 * emits each field only when it is non-empty. computeSerializedSize counts exactly the same
 * fields, so the two methods must change together. mergeFrom reads tags until end of input and
 * keeps unrecognized fields in unknownFieldData, which the superclass writes back out.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class AttestationData extends ExtendableMessageNano<AttestationData> {
    public byte[] certificate;
    public byte[] signature;

    public AttestationData() {
        // Empty arrays rather than null are the defaults, so writeTo and equals see a null field
        // only if a caller assigns one. A cachedSize of -1 marks the size as not yet computed.
        this.certificate = WireFormatNano.EMPTY_BYTES;
        this.signature = WireFormatNano.EMPTY_BYTES;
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
        // A null store and an empty unknown-field store count as equal, so a freshly built message
        // equals one parsed from bytes with no extra fields.
        if(this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(that.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Uses the 17-and-31 pattern (527 is 17 times 31) over the class name, both arrays by
        // content and the unknown fields. Empty unknown fields hash as 0, which agrees with
        // equals.
        return ((((((this.getClass().getName()) .hashCode() + 527) * 31
                + Arrays.hashCode(this.certificate)) * 31 + Arrays.hashCode(this.signature)) * 31)
                + ((this.unknownFieldData == null
                || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if(!Arrays.equals(this.certificate, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.certificate);
        }
        if(!Arrays.equals(this.signature, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.signature);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if(!Arrays.equals(this.certificate, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.certificate);
        }
        if(!Arrays.equals(this.signature, WireFormatNano.EMPTY_BYTES)) {
            return size + CodedOutputByteBufferNano.computeBytesSize(2, this.signature);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while((tag = input.readTag()) != 0) {
            // Tag 10 is field 1 with wire type 2 (length-delimited), and tag 18 is field 2 of the
            // same type. A later occurrence of a field replaces the earlier bytes.
            if(tag == 10) {
                this.certificate = input.readBytes();
                continue;
            }
            if(tag != 18) {
                if(!(super.storeUnknownField(input, tag))) {
                    return this;
                }
                continue;
            }
            this.signature = input.readBytes();
        }
        return this;
    }
}
