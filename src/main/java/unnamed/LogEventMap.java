package unnamed;

/** Finds an analytics event type by its number. */
final class LogEventMap implements EnumLiteMap<EventType> {
    LogEventMap() {
    }

    @Override
    public final EventType findValueByNumber(int number) {
        for (EventType type : EventType.values()) {
            if (type.getNumber() == number) {
                return type;
            }
        }
        return null;
    }
}
