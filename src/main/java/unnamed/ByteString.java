/*
 * Wraps a byte array by value: copyFrom and toByteArray both clone, so callers never share the
 * held array, and equality and hashing follow the contents.
 */
package unnamed;

import java.util.Arrays;

/** An immutable sequence of bytes: the value of a bytes field. */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        // Shows only the length, never the contents.
        return "ByteString[size=" + bytes.length + "]";
    }
}
