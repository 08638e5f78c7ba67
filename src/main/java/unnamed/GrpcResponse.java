package unnamed;

/**
 * A protocol message (protobuf-lite's MessageLite): the type of every generated message, and so of
 * the request and the response of every gRPC call.
 */
public interface GrpcResponse extends MessageLiteOrBuilder {
    byte[] toByteArray();

    ByteString toByteString();

    Parser<? extends GrpcResponse> getParserForType();
}
