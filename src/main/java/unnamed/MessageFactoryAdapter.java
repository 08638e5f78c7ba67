package unnamed;

final class MessageFactoryAdapter implements EnumLiteMap<Message> {
}
