/*
 * A nano protobuf message holding a request type and a duration in seconds. writeTo and
 * computeSerializedSize both skip a field while it is zero, and they must agree on that rule so
 * the size matches the bytes. mergeFrom reads tags until the end of input and checks the type
 * against the range 0 to 1. An out-of-range type is kept as an unknown field instead of failing
 * the parse. equals and hashCode treat null and empty unknown-field data as the same.
 */
package chromeos.ap.nano;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

public final class SpeedTest$LocalSpeedTestRequest extends ExtendableMessageNano<SpeedTest$LocalSpeedTestRequest> {
    public static volatile SpeedTest$LocalSpeedTestRequest[] _emptyArray;
    public int durationSeconds;
    public int type;

    /**
     * Validates a copy, so the caller's array is never changed. The first invalid element throws,
     * an empty array returns an empty copy, and a null array fails at clone.
     */
    public static int[] checkTypeOrThrow(int[] values) {
        int[] copy = values.clone();
        for (int i : copy) {
            checkTypeOrThrow(i);
        }
        return copy;
    }

    /**
     * Accepts only 0 and 1; for example, 2 throws with the message "2 is not a valid enum Type".
     * The 36 is only the builder's starting capacity.
     */
    public static int checkTypeOrThrow(int value) {
        boolean z = true;
        if (value < 0) {
            z = false;
        } else if (value > 1) {
            z = false;
        }
        if (z) {
            return value;
        }
        throw new IllegalArgumentException(new StringBuilder(36).append(value).append(" is not a valid enum Type").toString());
    }

    @Override
    public final boolean equals(Object o) {
        boolean unknownFieldsEqual;
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpeedTest$LocalSpeedTestRequest)) {
            return false;
        }
        SpeedTest$LocalSpeedTestRequest that = (SpeedTest$LocalSpeedTestRequest) o;
        if (this.type != that.type) {
            return false;
        }
        if (this.durationSeconds != that.durationSeconds) {
            return false;
        }
        // Null and empty unknown-field data count as equal, matching hashCode, which gives both 0.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            unknownFieldsEqual = that.unknownFieldData == null || that.unknownFieldData.isEmpty();
        } else {
            unknownFieldsEqual = this.unknownFieldData.equals(that.unknownFieldData);
        }
        return unknownFieldsEqual;
    }

    @Override
    public final int hashCode() {
        int unknownHash;
        // Folds in the class name, type, duration and unknown fields with multiplier 31; overflow
        // wraps, which hashing tolerates.
        int result = ((getClass().getName().hashCode() + 527) * 31) + this.type;
        int duration = this.durationSeconds;
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            unknownHash = 0;
        } else {
            unknownHash = this.unknownFieldData.hashCode();
        }
        return (((result * 31) + duration) * 31) + unknownHash;
    }

    /**
     * Double-checked locking on the volatile field shares one zero-length array across threads.
     */
    public static SpeedTest$LocalSpeedTestRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SpeedTest$LocalSpeedTestRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public SpeedTest$LocalSpeedTestRequest() {
        clear();
    }

    public final SpeedTest$LocalSpeedTestRequest clear() {
        this.type = 0;
        this.durationSeconds = 0;
        this.unknownFieldData = null;
        // -1 marks the cached size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Zero values are not written; a parser leaves absent fields at zero, so the round trip
        // keeps them.
        if (this.type != 0) {
            output.writeEnum(1, this.type);
        }
        if (this.durationSeconds != 0) {
            output.writeInt32(2, this.durationSeconds);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.type != 0) {
            size += CodedOutputByteBufferNano.computeEnumSize(1, this.type);
        }
        if (this.durationSeconds != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.durationSeconds);
        }
        return size;
    }

    @Override
    public final SpeedTest$LocalSpeedTestRequest mergeFrom(CodedInputByteBufferNano codedInputReader)
            throws IOException {
        while (true) {
            int tag = codedInputReader.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type, (1 << 3) | 0; tag 16 is field 2, (2 << 3) |
            // 0.
            if (tag == 8) {
                // The position is saved before the value, so a rejected type can be rewound and
                // stored with its raw bytes.
                int typeOffset = codedInputReader.getPosition();
                try {
                    int type = checkTypeOrThrow(codedInputReader.readInt32());
                    this.type = type;
                } catch (IllegalArgumentException unused) {
                    // An unknown enum value is kept as an unknown field.
                    codedInputReader.rewindToPosition(typeOffset);
                    storeUnknownField(codedInputReader, tag);
                }
            } else if (tag == 16) {
                // A repeated field overwrites the earlier value, so the last one read wins.
                this.durationSeconds = codedInputReader.readInt32();
            } else if (!super.storeUnknownField(codedInputReader, tag)) {
                // A tag the base class declines to store ends the merge and returns what was read
                // so far.
                return this;
            }
        }
    }

    public static SpeedTest$LocalSpeedTestRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Merges the whole array into a fresh instance whose fields start cleared.
        return MessageNano.mergeFrom(new SpeedTest$LocalSpeedTestRequest(), data);
    }

    public static SpeedTest$LocalSpeedTestRequest parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new SpeedTest$LocalSpeedTestRequest().mergeFrom(input);
    }
}
