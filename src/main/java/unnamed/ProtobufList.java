package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** The list of a repeated field: mutable while its message is being built, frozen after. */
public interface ProtobufList<E> extends List<E>, RandomAccess {
    boolean isModifiable();

    void makeImmutable();

    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
