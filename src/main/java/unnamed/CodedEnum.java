package unnamed;

/** A protocol enum value (protobuf-lite's EnumLite): the number it has on the wire. */
public interface CodedEnum {
    int getNumber();
}
