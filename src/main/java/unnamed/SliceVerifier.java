/*
 * Looks up ItemType by number for EnumLiteMap through ItemType.forNumber.
 */
package unnamed;

final class SliceVerifier implements EnumLiteMap<ItemType> {
    @Override
    public final ItemType findValueByNumber(int number) {
        return ItemType.forNumber(number);
    }
}
