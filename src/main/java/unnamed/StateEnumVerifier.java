/*
 * Looks up StationKind constants by number through StationKind.forNumber.
 */
package unnamed;

final class StateEnumVerifier implements EnumLiteMap<StationKind> {
    @Override
    public final StationKind findValueByNumber(int number) {
        return StationKind.forNumber(number);
    }
}
