/*
 * Looks up LabelType by number for EnumLiteMap through LabelType.forNumber.
 */
package unnamed;

final class ConfigVerifier implements EnumLiteMap<LabelType> {
    @Override
    public final LabelType findValueByNumber(int number) {
        return LabelType.forNumber(number);
    }
}
