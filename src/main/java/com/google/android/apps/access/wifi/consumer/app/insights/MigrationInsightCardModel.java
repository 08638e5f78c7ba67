package com.google.android.apps.access.wifi.consumer.app.insights;

import java.util.Optional;

import unnamed.ActionType;
import unnamed.InsightHeader;
import unnamed.InsightItem;
import unnamed.InsightQuery;

/**
 * Builds the display model for a migration insight card; null fields from the card are replaced by
 * defaults, so callers only see nulls where noted.
 */
public final class MigrationInsightCardModel {

  public static MigrationInsightCardModel fromInsightCard(InsightQuery card) {
    InsightHeader displayData = card.getHeader();

    Optional<InsightItem> migrateAction = getMigrateAction(card);

    // Without a DISPLAY_URL action, hasMigratableNetworks is false and button text and URL are
    // null. With one, the URL is the action's text value (empty when it holds another value).
    return new MigrationInsightCardModel(
        displayData.getTitle(),
        displayData.getDescription(),
        migrateAction.isPresent(),
        migrateAction.map(action -> action.getTitle()).orElse(null),
        migrateAction.map(action -> action.getText()).orElse(null));
  }

  private static Optional<InsightItem> getMigrateAction(InsightQuery card) {
    // Only the first matching action counts, so list order decides. An empty list gives an empty
    // Optional; an unknown action type is skipped rather than matched.
    return card.getItemsList().stream()
        .filter(action -> action.getType() == ActionType.DISPLAY_URL)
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
