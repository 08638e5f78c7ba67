/*
 * Carries an integer status (field 1, varint) and a byte payload (field 2) as a nano protobuf
 * message. parseFrom does the reading and mergeFrom delegates to it. A status value that
 * AttestationStatus.checkStatus rejects is not put in status but kept among the unknown fields, so
 * it still round-trips through writeTo.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class AttestationResponse extends ExtendableMessageNano<AttestationResponse> {
    public int status;
    public byte[] payload;

    public AttestationResponse() {
        this.status = 0;
        this.payload = WireFormatNano.EMPTY_BYTES;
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
        if(this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(that.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        return ((((((this.getClass().getName()) .hashCode() + 527) * 31 + this.status) * 31
                + Arrays.hashCode(this.payload)) * 31) + ((this.unknownFieldData == null
                || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int status = this.status;
        // Status 0 and an empty payload are defaults and are not written. computeSerializedSize
        // skips the same cases, so the size stays equal to the bytes written.
        if(status != 0) {
            output.writeInt32(1, status);
        }
        if(!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.payload);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int status = this.status;
        if(status != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
        }
        if(!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            return size + CodedOutputByteBufferNano.computeBytesSize(2, this.payload);
        }
        return size;
    }

    public final AttestationResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while((tag = input.readTag()) != 0) {
            if(tag == 8) {
                // The position before the value is saved so that, on rejection, the reader can
                // return to it and storeUnknownField can re-read the whole varint. For example, if
                // checkStatus does not accept 9, then tag 8 followed by 9 puts those bytes in
                // unknownFieldData while status keeps its earlier value.
                int position = input.getPosition();
                try {
                    this.status = AttestationStatus.checkStatus(input.readInt32());
                    continue;
                }
                catch(IllegalArgumentException exc1) {
                    // Неизвестное значение статуса сохраняется как неизвестное поле
                    input.rewindToPosition(position);
                    this.storeUnknownField(input, tag);
                    continue;
                }
            }
            if(tag != 18) {
                if(!(super.storeUnknownField(input, tag))) {
                    return this;
                }
                continue;
            }
            // Reached only for tag 18 (field 2, length-delimited). A repeated payload field
            // replaces the earlier bytes.
            this.payload = input.readBytes();
        }
        return this;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Merges into this instance, so fields absent from the input keep their current values.
        return this.parseFrom(input);
    }
}
