/*
 * Reads and writes the attestation message in the protobuf nano wire format. writeTo and
 * computeSerializedSize test the same conditions in the same field order, so the computed size
 * matches the bytes written. mergeFrom reads tags until the input ends, and a status outside 0 to
 * 7 makes it throw through AttestationStatus.checkStatus. Quote is the nested message used for
 * both PCR fields; unlike the outer message, it writes all four of its fields even when they are
 * empty.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The device's attestation information: the request's status, its attestation identity key (AIK)
 * as an X.509 SubjectPublicKeyInfo and as a TPM_PUBKEY, and the AIK's quotes of PCR0 (boot mode)
 * and PCR1 (hardware id).
 */
public final class AttestationInfoProto extends MessageNano {
    /**
     * A plain int: mergeFrom checks its range, but writeTo writes whatever it holds.
     */
    public int status;
    public byte[] aikPublicKey;
    public byte[] tpmPublicKey;
    public Quote pcr0;
    public Quote pcr1;

    public AttestationInfoProto() {
        this.status = 0;
        this.aikPublicKey = WireFormatNano.EMPTY_BYTES;
        this.tpmPublicKey = WireFormatNano.EMPTY_BYTES;
        this.pcr0 = null;
        this.pcr1 = null;
        // -1 marks the serialized size as not yet computed, so the nano runtime computes it when
        // it is first asked for.
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields left at their defaults (0, an empty array or null) are not written at all, so a
        // reader sees them as unset and gets the same defaults back.
        if (status != 0) {
            output.writeInt32(1, status);
        }
        if (aikPublicKey.length != 0) {
            output.writeBytes(2, aikPublicKey);
        }
        if (tpmPublicKey.length != 0) {
            output.writeBytes(3, tpmPublicKey);
        }
        if (pcr0 != null) {
            output.writeMessage(4, pcr0);
        }
        if (pcr1 != null) {
            output.writeMessage(5, pcr1);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (status != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
        }
        if (aikPublicKey.length != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, aikPublicKey);
        }
        if (tpmPublicKey.length != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, tpmPublicKey);
        }
        if (pcr0 != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, pcr0);
        }
        if (pcr1 != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, pcr1);
        }
        return size;
    }

    @Override
    public AttestationInfoProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // readTag returns 0 at the end of the input, which ends the loop. Each tag is the field
        // number shifted left by three, with the wire type in the low bits: 8 is field 1 as a
        // varint, and 34 is field 4, length-delimited (4 << 3 | 2).
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8:
                    status = AttestationStatus.checkStatus(input.readInt32());
                    break;
                case 18:
                    aikPublicKey = input.readBytes();
                    break;
                case 26:
                    tpmPublicKey = input.readBytes();
                    break;
                case 34:
                    // A PCR field seen again is merged into the existing Quote instead of
                    // replacing it, following protobuf's merge rule for message fields.
                    if (pcr0 == null) {
                        pcr0 = new Quote();
                    }
                    input.readMessage(pcr0);
                    break;
                case 42:
                    if (pcr1 == null) {
                        pcr1 = new Quote();
                    }
                    input.readMessage(pcr1);
                    break;
                default:
                    // Unknown tags are skipped. parseUnknownField returns false on an end-group
                    // tag, and reading then stops with the fields gathered so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    /**
     * One quoted PCR: its value, the TPM_QUOTE_INFO the AIK signed (whose digest covers the value)
     * with the signature, and what was measured into the PCR (the hardware id for PCR1).
     */
    public static final class Quote extends MessageNano {
        public byte[] value;
        public byte[] quotedInfo;
        public byte[] signature;
        public byte[] measurement;

        public Quote() {
            this.value = WireFormatNano.EMPTY_BYTES;
            this.quotedInfo = WireFormatNano.EMPTY_BYTES;
            this.signature = WireFormatNano.EMPTY_BYTES;
            this.measurement = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // All four fields are written even when empty, so a Quote takes at least eight bytes:
            // each empty field is a one-byte tag plus a one-byte zero length.
            output.writeBytes(1, value);
            output.writeBytes(2, quotedInfo);
            output.writeBytes(3, signature);
            output.writeBytes(4, measurement);
        }

        @Override
        protected int computeSerializedSize() {
            // Must list the same four fields as writeTo; the sum equals the bytes writeTo produces
            // for these arrays.
            return CodedOutputByteBufferNano.computeBytesSize(1, value)
                    + CodedOutputByteBufferNano.computeBytesSize(2, quotedInfo)
                    + CodedOutputByteBufferNano.computeBytesSize(3, signature)
                    + CodedOutputByteBufferNano.computeBytesSize(4, measurement);
        }

        @Override
        public Quote mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10:
                        value = input.readBytes();
                        break;
                    case 18:
                        quotedInfo = input.readBytes();
                        break;
                    case 26:
                        signature = input.readBytes();
                        break;
                    case 34:
                        measurement = input.readBytes();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }
}
