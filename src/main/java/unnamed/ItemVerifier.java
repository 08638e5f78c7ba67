/*
 * Looks up ConfigType by number for EnumLiteMap through ConfigType.forNumber.
 */
package unnamed;

final class ItemVerifier implements EnumLiteMap<ConfigType> {
    @Override
    public final ConfigType findValueByNumber(int number) {
        return ConfigType.forNumber(number);
    }
}
