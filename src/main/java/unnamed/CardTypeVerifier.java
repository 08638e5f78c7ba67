package unnamed;

final class CardTypeVerifier implements dcg<CardType> {}
