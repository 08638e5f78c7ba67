package unnamed;

/** What a protocol message and its builder have in common. */
public interface MessageLiteOrBuilder {
    GrpcResponse getDefaultInstanceForType();

    boolean isInitialized();
}
