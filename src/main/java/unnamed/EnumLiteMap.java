package unnamed;

/** Finds the value of a protocol enum by its number; null when the number is unknown. */
public interface EnumLiteMap<T extends CodedEnum> {
    T findValueByNumber(int number);
}
