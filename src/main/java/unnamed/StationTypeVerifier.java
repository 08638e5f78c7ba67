/*
 * Maps a number to its StationType through StationType.forNumber, for code that expects an
 * EnumLiteMap.
 */
package unnamed;

final class StationTypeVerifier implements EnumLiteMap<StationType> {
    @Override
    public final StationType findValueByNumber(int number) {
        return StationType.forNumber(number);
    }
}
