/*
 * Holds the insight cards for one screen in two insertion-ordered maps keyed by card id: one for
 * cards computed on the device and one for cards from the cloud. The set methods replace a map's
 * contents from a fresh list but reuse the wrapper already stored under a matching id, so state
 * kept on a wrapper survives a refresh. The pending-dismissal and forced-progress methods only
 * touch cloud cards that are present. The getters build new lists or sets, local cards first, so
 * callers can change them without touching the maps.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import com.google.android.apps.access.wifi.consumer.config.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import unnamed.AppLogger;
import com.google.common.collect.Collections2;
import unnamed.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;
import unnamed.InAppLinkType;
import unnamed.InsightCategory;
import unnamed.InsightDismissalType;
import unnamed.InsightHeader;
import unnamed.InsightItem;
import unnamed.InsightLink;
import unnamed.InsightQuery;
import unnamed.ActionType;
import com.google.common.base.Predicate;

class InsightsRepository
{
  /**
   * Keys are card ids, and the LinkedHashMap keeps the order in which setCloudInsights received
   * the cards.
   */
  public final LinkedHashMap<String, InsightWrapper> cloudInsights = new LinkedHashMap();
  public final LinkedHashMap<String, InsightWrapper> localInsights = new LinkedHashMap();

  /**
   * Builds a debug card with id DUMMY_CARD and returns null when the local testing flag is off;
   * both getters check the same flag before calling it.
   */
  private static InsightWrapper createFakeInsight()
  {
    if (!Config.enableLocalTestingInsightCard)
      return null;
    Object header = (InsightHeader)(GeneratedMessageLite)InsightHeader.newBuilder().setTitle("Test card").setMessage("this card should only show up in debug version of the app").setImageUrl("https://lh3.googleusercontent.com/NNuNuBX400XftLf-bMOVwAQNlgWT-Wa-QrdWKIf9MF6cFzIw3MIYVlVp7OL08aqrrhlVeJhoxIfFGA").build();
    ArrayList items = new ArrayList();
    items.add((InsightItem)(GeneratedMessageLite)InsightItem.newBuilder().setText("Test me").setType(ActionType.IN_APP_LINK).setAction((InsightLink)(GeneratedMessageLite)InsightLink.newBuilder().setType(InAppLinkType.ADD_MANAGER).build()).build());
    items.add((InsightItem)(GeneratedMessageLite)InsightItem.newBuilder().setText("Show password").setType(ActionType.IN_APP_LINK).setAction((InsightLink)(GeneratedMessageLite)InsightLink.newBuilder().setType(InAppLinkType.SHOW_PASSWORD).build()).build());
    return new InsightWrapper((InsightQuery)(GeneratedMessageLite)InsightQuery.newBuilder().setId("DUMMY_CARD").setCategory(InsightCategory.INFO).setQueryType(InsightDismissalType.DISMISS_ON_CLOUD).setHeader((InsightHeader)header).setDebugOnly(true).addAllItems(items).build());
  }

  boolean hasCloudInsight(String insightId)
  {
    return this.cloudInsights.containsKey(insightId);
  }

  List<InsightWrapper> getAllInsights()
  {
    // The result holds local cards, then the debug card if enabled, then cloud cards. The logged
    // local count is total minus cloud, so it includes the debug card.
    ArrayList insights = new ArrayList(this.localInsights.values());
    if (Config.enableLocalTestingInsightCard)
      insights.add(createFakeInsight());
    insights.addAll(this.cloudInsights.values());
    AppLogger.info(null, "%d insights are available, %d local, and %d from cloud", Integer.valueOf(insights.size()), Integer.valueOf(insights.size() - this.cloudInsights.size()), Integer.valueOf(this.cloudInsights.size()));
    return insights;
  }

  /**
   * Leaves cloud cards out entirely and keeps only local cards and the debug card.
   */
  List<InsightWrapper> getAppOfflineInsightsToDisplay()
  {
    ArrayList insights = new ArrayList(this.localInsights.values());
    if (Config.enableLocalTestingInsightCard)
      insights.add(createFakeInsight());
    AppLogger.info(null, "App offline, displaying %d local insights only", Integer.valueOf(insights.size()));
    return insights;
  }

  InsightWrapper findCloudInsightById(String insightId)
  {
    return this.cloudInsights.get(insightId);
  }

  Set<String> getInProgressInsightIds()
  {
    // Returns a snapshot copy, so later changes to cloudInsights don't show up in the returned
    // set.
    return new HashSet(Collections2.filter(this.cloudInsights.keySet(), (Predicate<String>)this::isInsightInProgress));
  }

  Set<String> getPendingDismissalInsightIds()
  {
    // insightId comes from the key set, so get never returns null here.
    return new HashSet(Collections2.filter(this.cloudInsights.keySet(), (Predicate<String>)insightId -> this.cloudInsights.get(insightId).isPendingForDismissal()));
  }

  boolean isInsightInProgress(String insightId)
  {
    return this.cloudInsights.containsKey(insightId) && this.cloudInsights.get(insightId).isInProgress();
  }

  void updateCloudInsightIfPresent(InsightQuery card)
  {
    InsightWrapper wrapper = this.cloudInsights.get(card.getId());
    // A card whose id is not already stored is ignored, not added. Putting an existing key again
    // keeps its place in the LinkedHashMap.
    if (wrapper != null)
    {
      wrapper.setInsightCard(card);
      this.cloudInsights.put(card.getId(), wrapper);
    }
  }

  void setCloudInsightPendingForDismissal(String insightId)
  {
    AppLogger.debug(null, "Set cloud insight pending dismissal: %s", insightId);
    if (hasCloudInsight(insightId))
      this.cloudInsights.get(insightId).setPendingForDismissal();
  }

  void setCloudInsights(List<InsightQuery> cards)
  {
    // The copy is taken before clear so that wrappers for ids that reappear can be reused, while
    // ids missing from cards are dropped. For example, previous ids a,b and cards b,c give b (old
    // wrapper, new card), then c (new wrapper), with a gone.
    ImmutableMap previousInsights = ImmutableMap.copyOf(this.cloudInsights);
    this.cloudInsights.clear();
    Iterator iterator = cards.iterator();
    while (iterator.hasNext())
    {
      InsightQuery card = (InsightQuery)iterator.next();
      InsightWrapper wrapper = (InsightWrapper)previousInsights.get(card.getId());
      if (wrapper != null)
        wrapper.setInsightCard(card);
      else
        wrapper = new InsightWrapper(card);
      // If cards repeats an id, the later card replaces the earlier one on the same key, which
      // keeps the first position.
      this.cloudInsights.put(card.getId(), wrapper);
    }
  }

  void forceCloudInsightInProgress(String insightId)
  {
    AppLogger.debug(null, "Force cloud insight in progress: %s", insightId);
    if (hasCloudInsight(insightId))
      this.cloudInsights.get(insightId).setForcedInProgress();
  }

  void setLocalInsights(List<InsightWrapper> wrappers)
  {
    // Uses the same merge as setCloudInsights, but the input is wrappers. When the id already
    // exists, the old wrapper receives the new card and the incoming wrapper is discarded.
    ImmutableMap previousInsights = ImmutableMap.copyOf(this.localInsights);
    this.localInsights.clear();
    Iterator iterator = wrappers.iterator();
    while (iterator.hasNext())
    {
      InsightWrapper newWrapper = (InsightWrapper)iterator.next();
      InsightWrapper existingWrapper = (InsightWrapper)previousInsights.get(newWrapper.getInsightCard().getId());
      if (existingWrapper != null)
      {
        existingWrapper.setInsightCard(newWrapper.getInsightCard());
        this.localInsights.put(existingWrapper.getInsightCard().getId(), existingWrapper);
      }
      else
      {
        this.localInsights.put(newWrapper.getInsightCard().getId(), newWrapper);
      }
    }
  }

  void stopForcingCloudInsightInProgress(String insightId)
  {
    AppLogger.debug(null, "Stop forcing cloud insight in progress: %s", insightId);
    if (hasCloudInsight(insightId))
      this.cloudInsights.get(insightId).setNotForcedInProgress();
  }
}
