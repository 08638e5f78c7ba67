package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Marshallers for protocol messages. A message stays an object on its way: the stream that carries
 * it holds the message itself, so a service in the same process receives the very object that was
 * sent. Only a reader that reads the stream gets the message's bytes.
 */
public final class ProtoLiteUtils {
    private ProtoLiteUtils() {
    }

    public static <T extends GrpcResponse> io.grpc.MethodDescriptor.Marshaller<T> marshaller(T defaultInstance) {
        return new MessageMarshaller<>(defaultInstance);
    }

    private static final class MessageMarshaller<T extends GrpcResponse>
            implements io.grpc.MethodDescriptor.Marshaller<T> {
        private final T defaultInstance;

        MessageMarshaller(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public InputStream stream(T value) {
            return new MessageStream(value);
        }

        @SuppressWarnings("unchecked")
        @Override
        public T parse(InputStream stream) {
            if (stream instanceof MessageStream) {
                GrpcResponse message = ((MessageStream) stream).message;
                if (defaultInstance.getClass().isInstance(message)) {
                    return (T) message;
                }
            }
            try {
                return (T) defaultInstance.getParserForType().parseFrom(stream);
            } catch (ParseException e) {
                throw io.grpc.Status.INTERNAL.withDescription("Invalid protobuf byte sequence")
                        .withCause(e).asRuntimeException();
            }
        }
    }

    /** A stream over a message: the message object, and its bytes for whoever reads them. */
    static final class MessageStream extends InputStream {
        final GrpcResponse message;
        private ByteArrayInputStream bytes;

        MessageStream(GrpcResponse message) {
            this.message = message;
        }

        private ByteArrayInputStream bytes() {
            if (bytes == null) {
                bytes = new ByteArrayInputStream(message.toByteArray());
            }
            return bytes;
        }

        @Override
        public int read() {
            return bytes().read();
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            return bytes().read(buffer, offset, length);
        }

        @Override
        public int available() throws IOException {
            return bytes().available();
        }
    }
}
