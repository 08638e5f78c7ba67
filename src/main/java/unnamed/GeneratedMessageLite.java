package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the generated protocol messages (protobuf-lite). The messages come without their
 * schemas, so what the wire format would need the schema for (copying, merging, comparing, bytes)
 * works on the message's own fields.
 *
 * <p>A message answers the runtime's questions in {@link #dynamicMethod}, selected by the numbers
 * below.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends Builder>
        implements GrpcResponse {
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;
    public static final int GET_PARSER = 7;

    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstanceMap =
            new ConcurrentHashMap<>();

    protected abstract Object dynamicMethod(int method, Object arg);

    protected static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(
            Class<T> clazz, T defaultInstance) {
        defaultInstance.makeImmutable();
        defaultInstanceMap.put(clazz, defaultInstance);
    }

    /** The default instance of a message class, loading the class if it was not loaded yet. */
    @SuppressWarnings("unchecked")
    static <T extends GeneratedMessageLite<?, ?>> T getDefaultInstance(Class<T> clazz) {
        T instance = (T) defaultInstanceMap.get(clazz);
        if (instance == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = (T) defaultInstanceMap.get(clazz);
        }
        return instance;
    }

    /** The schema is blank: the message info is kept as given and read by no one. */
    protected static Object newMessageInfo(GrpcResponse defaultInstance, String info, Object[] objects) {
        return objects;
    }

    protected static <E> ProtobufList<E> mutableCopy(ProtobufList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data)
            throws ParseException {
        return ProtoFields.decode(defaultInstance, data);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final M getDefaultInstanceForType() {
        return (M) dynamicMethod(GET_DEFAULT_INSTANCE, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Parser<M> getParserForType() {
        return (Parser<M>) dynamicMethod(GET_PARSER, null);
    }

    @Override
    public final boolean isInitialized() {
        return ((Byte) dynamicMethod(GET_MEMOIZED_IS_INITIALIZED, null)) == 1;
    }

    @SuppressWarnings("unchecked")
    final M newMutableInstance() {
        return (M) dynamicMethod(NEW_MUTABLE_INSTANCE, null);
    }

    @SuppressWarnings("unchecked")
    protected final B createBuilder() {
        Builder builder = (Builder) dynamicMethod(NEW_BUILDER, null);
        builder.attach(getDefaultInstanceForType());
        return (B) builder;
    }

    protected final B createBuilder(M prototype) {
        B builder = createBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    /** A builder that starts from this message's values. */
    @SuppressWarnings("unchecked")
    public final B toBuilder() {
        return createBuilder((M) this);
    }

    final void makeImmutable() {
        ProtoFields.makeImmutable(this);
    }

    @Override
    public byte[] toByteArray() {
        return ProtoFields.encode(this);
    }

    @Override
    public ByteString toByteString() {
        return ByteString.copyFrom(toByteArray());
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other != null && other.getClass() == getClass() && ProtoFields.equal(this, other));
    }

    @Override
    public int hashCode() {
        return ProtoFields.hash(this);
    }

    @Override
    public String toString() {
        return ProtoFields.describe(this);
    }
}
