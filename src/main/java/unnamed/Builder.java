package unnamed;

/**
 * Builds a message: changes go to a private instance, which build() hands out and which is copied
 * again before the next change.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Builder<M extends GeneratedMessageLite, B extends Builder> implements MessageLiteOrBuilder {
    private M defaultInstance;
    protected M instance;
    private boolean isBuilt;

    /** The form the generated messages create; the message attaches itself in createBuilder(). */
    public Builder(byte unused, Object unusedToo) {
    }

    protected Builder(M defaultInstance) {
        attach(defaultInstance);
    }

    final void attach(M defaultInstance) {
        if (this.defaultInstance == null) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) defaultInstance.newMutableInstance();
        }
    }

    protected final void copyOnWrite() {
        if (isBuilt) {
            M copy = (M) defaultInstance.newMutableInstance();
            ProtoFields.copy(copy, instance);
            instance = copy;
            isBuilt = false;
        }
    }

    public M buildPartial() {
        if (!isBuilt) {
            instance.makeImmutable();
            isBuilt = true;
        }
        return instance;
    }

    public M build() {
        return buildPartial();
    }

    /** Merges the set fields of the message in: values replace, lists append, messages merge. */
    public B mergeFrom(M message) {
        copyOnWrite();
        ProtoFields.merge(instance, message);
        return (B) this;
    }

    public B clear() {
        instance = (M) defaultInstance.newMutableInstance();
        isBuilt = false;
        return (B) this;
    }

    @Override
    public B clone() {
        B builder = (B) defaultInstance.createBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public M getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public boolean isInitialized() {
        return instance.isInitialized();
    }
}
