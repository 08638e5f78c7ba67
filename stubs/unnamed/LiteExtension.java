// Stand-in for the nano runtime's extension of a message with an app's own message (the served
// protobuf-javanano has no extension that holds a lite message): its tag (field number and wire
// type) and the default instance that its value is read into.
package unnamed;

public final class LiteExtension<M, T extends GeneratedMessageLite<T, ?>> {
    public final int type;
    public final Class<T> clazz;
    public final T defaultInstance;
    public final int tag;
    public final boolean repeated;

    public LiteExtension(int type, Class<T> clazz, T defaultInstance, int tag, boolean repeated) {
        this.type = type;
        this.clazz = clazz;
        this.defaultInstance = defaultInstance;
        this.tag = tag;
        this.repeated = repeated;
    }
}
