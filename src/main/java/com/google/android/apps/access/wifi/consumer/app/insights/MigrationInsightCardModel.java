package com.google.android.apps.access.wifi.consumer.app.insights;

import java.util.Optional;

import unnamed.egp;
import unnamed.egr;
import unnamed.egs;
import unnamed.enp;

/**
 * Builds the display model for a migration insight card; null fields from the card are replaced by
 * defaults, so callers only see nulls where noted.
 */
public final class MigrationInsightCardModel {

  public static MigrationInsightCardModel fromInsightCard(egs card) {
    enp displayData = card.a;
    // A missing display block falls back to enp.d, so title and body are read from that default.
    if (displayData == null) {
      displayData = enp.d;
    }

    Optional<egp> migrateAction = getMigrateAction(card);

    // Without a DISPLAY_URL action, hasMigratableNetworks is false and button text and URL are
    // null. With one, the URL is action.b only when action.a is 3, otherwise empty.
    return new MigrationInsightCardModel(
        displayData.a,
        displayData.b,
        migrateAction.isPresent(),
        migrateAction.map(action -> action.c).orElse(null),
        migrateAction.map(
            action ->
                action.a == 3
                    ? (String) action.b
                    : "").orElse(null));
  }

  private static Optional<egp> getMigrateAction(egs card) {
    // Only the first matching action in card.c counts, so list order decides. An empty list gives
    // an empty Optional.
    return card.c.stream()
        .filter(
            action -> {
              egr actionType = egr.a(action.d);
              // An unknown action type becomes UNRECOGNIZED and is skipped rather than matched.
              if (actionType == null) {
                actionType = egr.UNRECOGNIZED;
              }
              return actionType == egr.DISPLAY_URL;
            })
        .findFirst();
  }

  public MigrationInsightCardModel(
      String migrationTitle,
      String migrationBody,
      boolean hasMigratableNetworks,
      String migrationButtonText,
      String migrationUrl) {
    this.migrationTitle = migrationTitle;
    this.migrationBody = migrationBody;
    this.hasMigratableNetworks = hasMigratableNetworks;
    this.migrationButtonText = migrationButtonText;
    this.migrationUrl = migrationUrl;
  }

  public String getMigrationBody() {
    return this.migrationBody;
  }

  public String getMigrationButtonText() {
    return this.migrationButtonText;
  }

  public String getMigrationTitle() {
    return this.migrationTitle;
  }

  public String getMigrationUrl() {
    return this.migrationUrl;
  }

  public final boolean hasMigratableNetworks;

  private final String migrationTitle;
  private final String migrationBody;
  private final String migrationButtonText;
  private final String migrationUrl;
}
