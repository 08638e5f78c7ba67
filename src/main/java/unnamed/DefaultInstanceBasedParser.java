/*
 * Decodes bytes into a new message of the type whose default instance it was given, reading an
 * input stream fully into memory first.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** The parser of a message type, made from its default instance. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DefaultInstanceBasedParser<M extends GeneratedMessageLite> implements Parser<M> {
    private final M defaultInstance;

    public DefaultInstanceBasedParser(M defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public M parseFrom(byte[] data) throws ParseException {
        return ProtoFields.decode(defaultInstance, data);
    }

    @Override
    public M parseFrom(InputStream input) throws ParseException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Reads in 4096-byte chunks until read returns -1; the stream is left open for the
            // caller.
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return parseFrom(bytes.toByteArray());
        } catch (ParseException e) {
            // Rethrown unchanged ahead of the IOException branch so it is not wrapped a second
            // time.
            throw e;
        } catch (IOException e) {
            throw new ParseException(e);
        }
    }
}
