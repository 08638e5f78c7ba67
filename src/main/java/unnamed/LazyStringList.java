package unnamed;

import java.util.List;

/** A repeated string field whose elements may still be held as bytes. */
public interface LazyStringList extends ProtobufList<String> {
    List<?> getUnderlyingElements();

    void add(ByteString element);
}
