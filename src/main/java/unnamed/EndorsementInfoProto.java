package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/** The access point's endorsement: a status (0 when it could give one), its EK certificate and EK public key. */
public final class EndorsementInfoProto extends ExtendableMessageNano<EndorsementInfoProto> {
    public int status;
    public byte[] ekCertificate;
    public byte[] ekPublicKey;

    public EndorsementInfoProto() {
        this.status = 0;
        this.ekCertificate = WireFormatNano.EMPTY_BYTES;
        this.ekPublicKey = WireFormatNano.EMPTY_BYTES;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.status != 0) {
            output.writeInt32(1, this.status);
        }
        if (!Arrays.equals(this.ekCertificate, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.ekCertificate);
        }
        if (!Arrays.equals(this.ekPublicKey, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(3, this.ekPublicKey);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.status != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
        }
        if (!Arrays.equals(this.ekCertificate, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.ekCertificate);
        }
        if (!Arrays.equals(this.ekPublicKey, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, this.ekPublicKey);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.status = input.readInt32();
                    break;
                case 18:
                    this.ekCertificate = input.readBytes();
                    break;
                case 26:
                    this.ekPublicKey = input.readBytes();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
