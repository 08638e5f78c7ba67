/*
 * Supplies message behavior by reflection over each class's own instance fields: freezing lists,
 * copy, merge, equality, hashing, text form, and a byte encoding with its reader. of caches each
 * class's field list, and every operation walks that list. encode writes each non-default field as
 * its name followed by a type-tagged value, then an empty name as the end marker. decode reverses
 * this by matching names, so field order and unknown names do not matter. Renaming a field changes
 * the bytes, and a value stored under an old name is dropped on reading.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The work that protobuf-lite does from a message's schema, done on the message's fields instead:
 * the generated messages here carry no schema. The bytes name each set field and tag its value, so
 * a message read back has the values it was written with.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class ProtoFields {
    // Cache of each class's accessible instance fields, filled on first use; concurrent readers
    // are fine.
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

    private ProtoFields() {
    }

    // The check and the put are not atomic, so two threads may both scan a class; each scan finds
    // the same fields and the later put just replaces the earlier one.
    static Field[] of(Class<?> type) {
        Field[] fields = FIELDS.get(type);
        if (fields == null) {
            List<Field> found = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                // Static fields such as DEFAULT_INSTANCE and PARSER and compiler-made synthetic
                // fields are skipped; only fields declared on the class itself are seen, not those
                // of a superclass.
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    found.add(field);
                }
            }
            fields = found.toArray(new Field[0]);
            FIELDS.put(type, fields);
        }
        return fields;
    }

    // Reflection failures are rethrown unchecked; get and set can also throw
    // IllegalArgumentException if the object is not of the field's class.
    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True for the value of an unset field. */
    private static boolean isDefault(Object value) {
        // A null field, such as an unset boxed Long, counts as default and so is never written.
        if (value == null) {
            return true;
        } else if (value instanceof String) {
            return ((String) value).isEmpty();
        } else if (value instanceof Boolean) {
            return !((Boolean) value);
        } else if (value instanceof Number) {
            // Both tests must hold: 0.5 has longValue 0 but nonzero bits, and negative zero has
            // its sign bit set, so each is kept; only a true zero of any numeric type counts as
            // default.
            return Double.doubleToRawLongBits(((Number) value).doubleValue()) == 0L && ((Number) value).longValue() == 0;
        } else if (value instanceof List) {
            return ((List) value).isEmpty();
        } else if (value instanceof Map) {
            return ((Map) value).isEmpty();
        } else if (value instanceof ByteString) {
            return ((ByteString) value).isEmpty();
        }
        // Any other type counts as set, including every nested message and a byte array even when
        // empty.
        return false;
    }

    // Only ProtobufList fields are frozen; every other field is left as it is.
    static void makeImmutable(GeneratedMessageLite message) {
        for (Field field : of(message.getClass())) {
            Object value = get(field, message);
            if (value instanceof ProtobufList) {
                ((ProtobufList) value).makeImmutable();
            }
        }
    }

    // Shallow: lists, maps and nested messages are shared, not copied. The fields come from from's
    // class, so to must be of that class, or Field.set throws IllegalArgumentException.
    static void copy(GeneratedMessageLite to, GeneratedMessageLite from) {
        for (Field field : of(from.getClass())) {
            set(field, to, get(field, from));
        }
    }

    // Follows protobuf merge rules: from's set scalars replace to's, lists are appended, maps are
    // merged by key, and nested messages are merged recursively.
    static void merge(GeneratedMessageLite to, GeneratedMessageLite from) {
        for (Field field : of(from.getClass())) {
            Object value = get(field, from);
            // Default values in from never overwrite to: merging startPort_ 0 into 80 keeps 80,
            // while 8080 replaces it.
            if (isDefault(value)) {
                continue;
            }
            Object current = get(field, to);
            if (value instanceof List) {
                // A list that can still be changed is appended in place; otherwise a modifiable
                // copy is made, so a frozen list is never changed. For example [a] plus [b] gives
                // [a, b].
                ProtobufList list = current instanceof ProtobufList && ((ProtobufList) current).isModifiable()
                        ? (ProtobufList) current
                        : new ProtobufArrayList<>(new ArrayList<>(current == null ? Collections.emptyList() : (List) current));
                list.addAll((List) value);
                set(field, to, list);
            } else if (value instanceof Map) {
                // A new map is always built, so the current one is never changed; entries from
                // from win on equal keys.
                Map map = new LinkedHashMap(current == null ? Collections.emptyMap() : (Map) current);
                map.putAll((Map) value);
                set(field, to, map);
            } else if (value instanceof GeneratedMessageLite && current instanceof GeneratedMessageLite) {
                set(field, to, ((GeneratedMessageLite) current).toBuilder()
                        .mergeFrom((GeneratedMessageLite) value).build());
            } else {
                set(field, to, value);
            }
        }
    }

    // Compares the fields of a's class; b must be of that class or get throws. Objects.deepEquals
    // compares array contents, so equal byte arrays count as equal.
    static boolean equal(Object a, Object b) {
        for (Field field : of(a.getClass())) {
            if (!Objects.deepEquals(get(field, a), get(field, b))) {
                return false;
            }
        }
        return true;
    }

    static int hash(Object message) {
        int hash = message.getClass().hashCode();
        for (Field field : of(message.getClass())) {
            // Wrapping the value in a one-element array lets deepHashCode handle null and arrays
            // alike. The seed is the class's identity hash, so hashes differ between runs.
            hash = hash * 31 + Arrays.deepHashCode(new Object[] {get(field, message)});
        }
        return hash;
    }

    // Lists only fields that are not default, e.g. PortForwardingRule{startPort_=80,
    // tcpEnabled_=true}.
    static String describe(Object message) {
        StringBuilder text = new StringBuilder(message.getClass().getSimpleName()).append('{');
        String separator = "";
        for (Field field : of(message.getClass())) {
            Object value = get(field, message);
            if (!isDefault(value)) {
                text.append(separator).append(field.getName()).append('=').append(value);
                separator = ", ";
            }
        }
        return text.append('}').toString();
    }

    // DataOutputStream writes big-endian; a ByteArrayOutputStream does not throw on write, and any
    // IOException is rethrown unchecked.
    static byte[] encode(GeneratedMessageLite message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            writeMessage(out, message);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    // Reads one message of the default instance's class and requires that it use up every byte.
    static <M extends GeneratedMessageLite> M decode(M defaultInstance, byte[] data) throws ParseException {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            M message = (M) readMessage(in, defaultInstance.getClass());
            // Trailing bytes are rejected so that data with extra bytes on the end is not accepted
            // as valid.
            if (in.read() != -1) {
                throw new ParseException("Bytes left after the message.");
            }
            return message;
        } catch (ParseException e) {
            throw e;
        } catch (IOException | RuntimeException e) {
            throw new ParseException(e);
        }
    }

    // A rule with only startPort_ = 80 encodes as 23 bytes: int 10, the 10 name bytes, tag 'I',
    // int 80, then the int 0 end marker.
    private static void writeMessage(DataOutputStream out, GeneratedMessageLite message) throws IOException {
        for (Field field : of(message.getClass())) {
            Object value = get(field, message);
            if (!isDefault(value)) {
                writeString(out, field.getName());
                writeValue(out, value);
            }
        }
        // An empty name ends the message; no Java field can have an empty name, so it cannot clash
        // with a real one.
        writeString(out, "");
    }

    // Fills a fresh mutable instance from the registered default; fields absent from the bytes
    // keep that instance's values.
    private static GeneratedMessageLite readMessage(DataInputStream in, Class<?> type) throws IOException {
        GeneratedMessageLite message =
                GeneratedMessageLite.getDefaultInstance((Class) type).newMutableInstance();
        Map<String, Field> byName = new LinkedHashMap<>();
        for (Field field : of(type)) {
            byName.put(field.getName(), field);
        }
        // Reads name and value pairs until the empty end marker.
        for (String name = readString(in); !name.isEmpty(); name = readString(in)) {
            Object value = readValue(in);
            Field field = byName.get(name);
            // The value was already read, so the stream stays aligned when a name matches no field
            // and that value is dropped.
            if (field == null) {
                continue;
            }
            if (value instanceof List) {
                // Lists are wrapped as ProtobufArrayList so makeImmutable below can freeze them;
                // maps stay as read.
                value = new ProtobufArrayList<>((List) value);
            }
            set(field, message, value);
        }
        // Runs after every field is set, so the returned message is frozen.
        message.makeImmutable();
        return message;
    }

    private static void writeString(DataOutputStream out, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    // ByteArrayInputStream reports exactly the bytes left, so a length larger than that fails here
    // before any array is allocated.
    private static int readLength(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length > in.available()) {
            throw new ParseException("Length beyond the end of the data.");
        }
        return length;
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[readLength(in)];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    // Each value is a one-byte tag followed by its content; lists, maps and nested messages
    // recurse. Types not listed here, such as Short, throw.
    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte('N');
        } else if (value instanceof String) {
            out.writeByte('S');
            writeString(out, (String) value);
        } else if (value instanceof Integer) {
            out.writeByte('I');
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte('J');
            out.writeLong((Long) value);
        } else if (value instanceof Boolean) {
            out.writeByte('Z');
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Float) {
            out.writeByte('F');
            out.writeFloat((Float) value);
        } else if (value instanceof Double) {
            out.writeByte('D');
            out.writeDouble((Double) value);
        } else if (value instanceof ByteString || value instanceof byte[]) {
            byte[] bytes = value instanceof ByteString ? ((ByteString) value).toByteArray() : (byte[]) value;
            // 'B' and 'b' keep ByteString and byte[] apart, so each reads back as the type it was
            // written as.
            out.writeByte(value instanceof ByteString ? 'B' : 'b');
            out.writeInt(bytes.length);
            out.write(bytes);
        } else if (value instanceof GeneratedMessageLite) {
            out.writeByte('M');
            writeString(out, value.getClass().getName());
            writeMessage(out, (GeneratedMessageLite) value);
        } else if (value instanceof List) {
            out.writeByte('L');
            out.writeInt(((List) value).size());
            for (Object element : (List) value) {
                writeValue(out, element);
            }
        } else if (value instanceof Map) {
            out.writeByte('P');
            out.writeInt(((Map) value).size());
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Not a message value: " + value.getClass());
        }
    }

    // Tags must match writeValue one to one; any tag it does not know fails with a ParseException.
    private static Object readValue(DataInputStream in) throws IOException {
        int tag = in.readByte();
        switch (tag) {
            case 'N':
                return null;
            case 'S':
                return readString(in);
            case 'I':
                return in.readInt();
            case 'J':
                return in.readLong();
            case 'Z':
                return in.readBoolean();
            case 'F':
                return in.readFloat();
            case 'D':
                return in.readDouble();
            case 'B':
            case 'b':
                byte[] bytes = new byte[readLength(in)];
                in.readFully(bytes);
                return tag == 'B' ? ByteString.copyFrom(bytes) : bytes;
            case 'M':
                try {
                    // Loaded without being initialized, and checked to be a message type before
                    // readMessage gets the class's default instance.
                    Class<?> type = Class.forName(readString(in), false, ProtoFields.class.getClassLoader());
                    if (!GeneratedMessageLite.class.isAssignableFrom(type)) {
                        throw new ParseException("Not a message type: " + type.getName());
                    }
                    return readMessage(in, type);
                } catch (ClassNotFoundException e) {
                    throw new ParseException(e);
                }
            case 'L':
                // Every element takes at least one byte, so bounding the count by the remaining
                // bytes is safe before the list is presized.
                int size = readLength(in);
                List list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            case 'P':
                // The count is not checked against the bytes left, but the map is not presized, so
                // too large a count ends in EOFException when the data runs out.
                int entries = in.readInt();
                Map map = new LinkedHashMap();
                for (int i = 0; i < entries; i++) {
                    // Java evaluates arguments left to right, so the key is read before its value;
                    // a repeated key keeps the later value.
                    map.put(readValue(in), readValue(in));
                }
                return map;
            default:
                throw new ParseException("Unknown value tag " + tag);
        }
    }
}
