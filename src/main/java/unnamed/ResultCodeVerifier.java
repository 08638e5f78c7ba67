/*
 * Maps wire numbers to BackhaulType constants by delegating to BackhaulType.forNumber.
 */
package unnamed;

final class ResultCodeVerifier implements EnumLiteMap<BackhaulType> {
    @Override
    public final BackhaulType findValueByNumber(int number) {
        return BackhaulType.forNumber(number);
    }
}
