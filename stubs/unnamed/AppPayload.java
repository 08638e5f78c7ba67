// Stand-in for the notification client library's app payload (not served): a nano message whose
// content is the app's own extensions, each a protocol message of the app kept under its tag (field
// number and wire type) as that message's bytes.
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public final class AppPayload extends MessageNano {
    private final Map<Integer, byte[]> extensions = new TreeMap<>();

    /** The extension's message, or null when the payload does not carry it. */
    public <T extends GeneratedMessageLite<T, ?>> T getExtension(
            LiteExtension<AppPayload, T> extension) {
        byte[] data = extensions.get(extension.tag);
        if (data == null) {
            return null;
        }
        try {
            return ProtoFields.decode(extension.defaultInstance, data);
        } catch (ParseException e) {
            return null;
        }
    }

    public <T extends GeneratedMessageLite<T, ?>> AppPayload setExtension(
            LiteExtension<AppPayload, T> extension, T value) {
        extensions.put(extension.tag, value.toByteArray());
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        for (Map.Entry<Integer, byte[]> entry : extensions.entrySet()) {
            output.writeBytes(entry.getKey() >>> 3, entry.getValue());
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        for (Map.Entry<Integer, byte[]> entry : extensions.entrySet()) {
            size += CodedOutputByteBufferNano.computeBytesSize(entry.getKey() >>> 3, entry.getValue());
        }
        return size;
    }

    @Override
    public AppPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if ((tag & 7) == 2) {
                extensions.put(tag, input.readBytes());
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return this;
    }
}
