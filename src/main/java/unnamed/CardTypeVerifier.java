package unnamed;

final class CardTypeVerifier implements EnumLiteMap<CardType> {
    @Override
    public final CardType findValueByNumber(int number) {
        return CardType.forNumber(number);
    }
}
