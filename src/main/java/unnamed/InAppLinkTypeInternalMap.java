/*
 * Maps a number to its InAppLinkType through forNumber and gives null for unknown numbers.
 */
package unnamed;

final class InAppLinkTypeInternalMap implements EnumLiteMap<InAppLinkType> {
    @Override
    public final InAppLinkType findValueByNumber(int number) {
        return InAppLinkType.forNumber(number);
    }
}
