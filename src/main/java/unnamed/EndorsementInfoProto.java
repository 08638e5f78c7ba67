/*
 * Converts a message of one int and two byte arrays to and from the protobuf-nano wire format.
 * writeTo and computeSerializedSize test the same three fields under the same conditions, so the
 * size computed ahead matches the bytes written; mergeFrom reads tags until the input ends and
 * overwrites the matching field.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The device's endorsement information: the request's status, the TPM's endorsement key (EK) as an
 * X.509 SubjectPublicKeyInfo and the EK certificate its vendor issued.
 */
public final class EndorsementInfoProto extends MessageNano {
    public int status;
    public byte[] ekPublicKey;
    public byte[] ekCertificate;

    public EndorsementInfoProto() {
        this.status = 0;
        this.ekPublicKey = WireFormatNano.EMPTY_BYTES;
        this.ekCertificate = WireFormatNano.EMPTY_BYTES;
        // -1 marks the size as not yet computed, so the next size query runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A field equal to its default, 0 or an empty array, is not written, and a reader gets the
        // same default back. A status of 0 with a 2-byte key writes only field 2.
        if (status != 0) {
            output.writeInt32(1, status);
        }
        if (ekPublicKey.length != 0) {
            output.writeBytes(2, ekPublicKey);
        }
        if (ekCertificate.length != 0) {
            output.writeBytes(3, ekCertificate);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (status != 0) {
            // For status 5 this adds 2: one tag byte and one varint byte. Any change to the
            // conditions in writeTo must be made here too.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
        }
        if (ekPublicKey.length != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, ekPublicKey);
        }
        if (ekCertificate.length != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, ekCertificate);
        }
        return size;
    }

    @Override
    public EndorsementInfoProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // A tag is the field number shifted left 3 plus the wire type: 8 is field 1 as a varint,
        // and 18 and 26 are fields 2 and 3 as length-delimited bytes. A tag of 0 means the input
        // ended. A field seen twice keeps its last value.
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8:
                    status = AttestationStatus.checkStatus(input.readInt32());
                    break;
                case 18:
                    ekPublicKey = input.readBytes();
                    break;
                case 26:
                    ekCertificate = input.readBytes();
                    break;
                default:
                    // An unrecognised field is skipped. A false result stops reading and returns
                    // the fields filled so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }
}
