/*
 * Resolves DeviceState constants from numbers via DeviceState.forNumber.
 */
package unnamed;

final class StatusEnumVerifier implements EnumLiteMap<DeviceState> {
    @Override
    public final DeviceState findValueByNumber(int number) {
        return DeviceState.forNumber(number);
    }
}
