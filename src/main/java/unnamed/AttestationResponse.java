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
    public final void writeTo(CodedOutputByteBufferNano dfoOutput) throws IOException {
        int v = this.status;
        if(v != 0) {
            dfoOutput.writeInt32(1, v);
        }
        if(!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            dfoOutput.writeBytes(2, this.payload);
        }
        super.writeTo(dfoOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int size2 = super.computeSerializedSize();
        int v = this.status;
        if(v != 0) {
            size2 += CodedOutputByteBufferNano.computeInt32Size(1, v);
        }
        if(!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            return size2 + CodedOutputByteBufferNano.computeBytesSize(2, this.payload);
        }
        return size2;
    }

    public final AttestationResponse parseFrom(CodedInputByteBufferNano dfnInput) throws IOException {
        int v;
        while((v = dfnInput.readTag()) != 0) {
            if(v == 8) {
                int v1 = dfnInput.getPosition();
                try {
                    this.status = AttestationStatus.checkStatus(dfnInput.readInt32());
                    continue;
                }
                catch(IllegalArgumentException exc1) {
                    // Неизвестное значение статуса сохраняется как неизвестное поле
                    dfnInput.rewindToPosition(v1);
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
            this.payload = dfnInput.readBytes();
        }
        return this;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano dfnInput) throws IOException {
        return this.parseFrom(dfnInput);
    }
}
