/*
 * Maps a wire number to a StatusCode by passing it to StatusCode.forNumber.
 */
package unnamed;

final class StatusCodeMap implements EnumLiteMap<StatusCode> {
    StatusCodeMap() {
    }

    @Override
    public final StatusCode findValueByNumber(int number) {
        return StatusCode.forNumber(number);
    }
}
