/*
 * Maps a number to its Message value through Message.forNumber, for lookups made through
 * EnumLiteMap.
 */
package unnamed;

final class MessageFactoryAdapter implements EnumLiteMap<Message> {
    @Override
    public final Message findValueByNumber(int number) {
        return Message.forNumber(number);
    }
}
