package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/** The access point's attestation: a status (0 when it could give one), its AIK public key, the PCR values and its TPM public key. */
public final class AttestationInfoProto extends ExtendableMessageNano<AttestationInfoProto> {
    public int status;
    public byte[] aikPublicKey;
    public byte[] pcr0;
    public byte[] pcr1;
    public byte[] tpmPublicKey;

    public AttestationInfoProto() {
        this.status = 0;
        this.aikPublicKey = WireFormatNano.EMPTY_BYTES;
        this.pcr0 = WireFormatNano.EMPTY_BYTES;
        this.pcr1 = WireFormatNano.EMPTY_BYTES;
        this.tpmPublicKey = WireFormatNano.EMPTY_BYTES;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.status != 0) {
            output.writeInt32(1, this.status);
        }
        if (!Arrays.equals(this.aikPublicKey, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.aikPublicKey);
        }
        if (!Arrays.equals(this.pcr0, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(3, this.pcr0);
        }
        if (!Arrays.equals(this.pcr1, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, this.pcr1);
        }
        if (!Arrays.equals(this.tpmPublicKey, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, this.tpmPublicKey);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.status != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
        }
        if (!Arrays.equals(this.aikPublicKey, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.aikPublicKey);
        }
        if (!Arrays.equals(this.pcr0, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, this.pcr0);
        }
        if (!Arrays.equals(this.pcr1, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, this.pcr1);
        }
        if (!Arrays.equals(this.tpmPublicKey, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(5, this.tpmPublicKey);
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
                    this.aikPublicKey = input.readBytes();
                    break;
                case 26:
                    this.pcr0 = input.readBytes();
                    break;
                case 34:
                    this.pcr1 = input.readBytes();
                    break;
                case 42:
                    this.tpmPublicKey = input.readBytes();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
