/*
 * Maps wire numbers to WanMode constants by delegating to WanMode.forNumber.
 */
package unnamed;

final class CardTypeVerifier implements EnumLiteMap<WanMode> {
    @Override
    public final WanMode findValueByNumber(int number) {
        return WanMode.forNumber(number);
    }
}
