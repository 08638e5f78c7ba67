/*
 * Finds an insight card with a fixed id across up to five groups by sending one GetInsights
 * request per group in parallel and merging the replies. fetchMigrationCard picks the group ids,
 * records how many replies to expect and starts one operation per id; both callbacks of each
 * operation feed handleRequestCompletion, which either reports a card with a DISPLAY_URL action at
 * once and cancels the rest, or stores the group's result until all replies are in and then picks
 * one. The operation list, result map, counters and callback are shared state that stop() resets,
 * and onAccountChanged calls stop() when the account changes.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import com.google.android.apps.access.wifi.consumer.util.TimeZoneUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionType;
import unnamed.CardAction;
import unnamed.Group;
import unnamed.GetInsightsRequest;
import unnamed.GetInsightsResponse;
import unnamed.InsightCard;
import unnamed.Logger;
import unnamed.MessageBuilder;
import unnamed.Rpc;
import unnamed.RpcParams;

public final class MigrationCardRetrievalHelper {
    /**
     * Compared as an exact string with each returned card's id; it is never parsed.
     */
    private static final String MIGRATION_CARD_ID = "Mg4KDENnVm5kMkZsYkE9PQ==";
    private String accountName;
    private MigrationCardRetrievalHelper$Callback callback;
    private String selectedGroupId;
    private final JetstreamGrpcOperation$Factory grpcOperationFactory;
    static final Logger logger = Logger.getLogger("com/google/android/apps/access/wifi/consumer/app/insights/MigrationCardRetrievalHelper");
    /**
     * Operations of the current fetch; cancelAllOperations leaves them in place and only stop()
     * empties the list, which is what isInProgress reports.
     */
    private final List<JetstreamGrpcOperation<GetInsightsRequest, GetInsightsResponse>> getInsightCardOperations = new ArrayList();
    /**
     * Per-group results, null for errors or replies without a matching card; insertion order is
     * completion order, which decides the fallback pick.
     */
    private final Map<String, InsightCard> groupIdToMigrationCard = new LinkedHashMap();
    /**
     * Replies expected for the current fetch; the final pick happens when the map size reaches it.
     */
    private int inProgressRequestsCount = 0;
    /**
     * Stays true until any request succeeds; stop() sets it back to true.
     */
    boolean allRequestsFailed = true;

    public MigrationCardRetrievalHelper(JetstreamGrpcOperation$Factory grpcOperationFactory) {
        this.grpcOperationFactory = grpcOperationFactory;
    }

    private void cancelAllOperations() {
        for (JetstreamGrpcOperation<GetInsightsRequest, GetInsightsResponse> operation : this.getInsightCardOperations) {
            operation.cancel();
        }
    }

    /**
     * With an empty group list no request is sent, the count stays 0 and the callback is never
     * called.
     */
    public void fetchMigrationCard(List<Group> groups, String selectedGroupId, MigrationCardRetrievalHelper$Callback callback) {
        // Because only stop() empties the list, a caller must call stop() before fetching again,
        // even after the previous fetch has reported.
        if (isInProgress()) {
            logger.atSevere().withSite("com/google/android/apps/access/wifi/consumer/app/insights/MigrationCardRetrievalHelper", "fetchMigrationCard", 68, "MigrationCardRetrievalHelper.java").log("GetInsights call already underway");
            return;
        }
        stop();
        List<String> migrationEligibleGroupIds = getMigrationEligibleGroupIds(groups, selectedGroupId);
        // Set before any operation starts so each reply compares the map size against the full
        // expected count.
        this.inProgressRequestsCount = migrationEligibleGroupIds.size();
        this.selectedGroupId = selectedGroupId;
        this.callback = callback;
        for (String groupId : migrationEligibleGroupIds) {
            this.getInsightCardOperations.add(getInsightCard(groupId));
        }
    }

    /**
     * Returns the first card whose id equals MIGRATION_CARD_ID, or null when none does; an empty
     * list gives null.
     */
    static InsightCard findMigrationInsightCard(List<InsightCard> cards) {
        for (InsightCard card : cards) {
            if (MIGRATION_CARD_ID.equals(card.id)) {
                return card;
            }
        }
        return null;
    }

    /**
     * Builds a request with the group id and the device time zone name, starts it on the thread
     * pool and returns the running operation; a null group id or null time zone name throws
     * NullPointerException before anything is sent.
     */
    private JetstreamGrpcOperation<GetInsightsRequest, GetInsightsResponse> getInsightCard(final String groupId) {
        RpcParams params = Rpc.defaultParams();
        GetInsightsRequest request = GetInsightsRequest.DEFAULT_INSTANCE;
        MessageBuilder createBuilder = request.newBuilder();
        // A builder that has already built copies its message before the write so the built
        // message stays unchanged; the same guard repeats before the second field write.
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        GetInsightsRequest getInsightsRequest = (GetInsightsRequest) createBuilder.message;
        if (groupId != null) {
            getInsightsRequest.groupId = groupId;
            String timeZoneName = TimeZoneUtilities.getTimeZoneName();
            if (createBuilder.isBuilt) {
                createBuilder.copyOnWrite();
                createBuilder.isBuilt = false;
            }
            GetInsightsRequest getInsightsRequest2 = (GetInsightsRequest) createBuilder.message;
            if (timeZoneName != null) {
                getInsightsRequest2.timeZone = timeZoneName;
                // Both callbacks pass the same group id to handleRequestCompletion, so each reply,
                // success or error, is counted once.
                JetstreamGrpcOperation<GetInsightsRequest, GetInsightsResponse> operation = this.grpcOperationFactory.create(params, (GetInsightsRequest) createBuilder.build(), new JetstreamGrpcOperation$Callback<GetInsightsResponse>() {
                    @Override
                    public void onError(Exception e) {
                        MigrationCardRetrievalHelper.logger.atSevere().withCause(e).withSite("com/google/android/apps/access/wifi/consumer/app/insights/MigrationCardRetrievalHelper$1", "onError", 132, "MigrationCardRetrievalHelper.java").log("Failed to retrieve cloud migration insight");
                        MigrationCardRetrievalHelper.this.handleRequestCompletion(groupId, null);
                    }

                    @Override
                    public void onOk(GetInsightsResponse response) {
                        // Any successful reply clears the failure flag, even one without a
                        // migration card.
                        MigrationCardRetrievalHelper.this.allRequestsFailed = false;
                        MigrationCardRetrievalHelper.this.handleRequestCompletion(groupId, MigrationCardRetrievalHelper.findMigrationInsightCard(response.cards));
                    }
                });
                logger.atInfo().withSite("com/google/android/apps/access/wifi/consumer/app/insights/MigrationCardRetrievalHelper", "getInsightCard", 137, "MigrationCardRetrievalHelper.java").log("Requesting the migration card.");
                operation.executeOnThreadPool();
                return operation;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Takes the ids of the first five groups in list order; if the selected id is not among them
     * it replaces the first. Example: groups A to F with F selected gives F, B, C, D, E.
     */
    private static List<String> getMigrationEligibleGroupIds(List<Group> groups, String selectedGroupId) {
        List<String> eligibleGroups = (List) groups.stream().limit(5L).map(new Function() {
            @Override
            public Object apply(Object group) {
                return ((Group) group).groupId;
            }
        }).collect(Collectors.toList());
        if (!eligibleGroups.isEmpty() && !eligibleGroups.contains(selectedGroupId)) {
            eligibleGroups.set(0, selectedGroupId);
        }
        return eligibleGroups;
    }

    /**
     * A card with a DISPLAY_URL action is reported at once; any other result is stored, and once
     * every expected reply is in one result is chosen.
     */
    final void handleRequestCompletion(String requestedGroupId, InsightCard insightCard) {
        InsightCard migrationCard;
        if (insightCard != null && hasMigrationAction(insightCard)) {
            MigrationCardRetrievalHelper$Callback callback = this.callback;
            if (callback != null) {
                callback.onGetMigrationInsightCardSuccess(insightCard);
            }
            // The early report leaves the map, count and operation list as they are until stop().
            cancelAllOperations();
            return;
        }
        this.groupIdToMigrationCard.put(requestedGroupId, insightCard);
        if (this.inProgressRequestsCount == this.groupIdToMigrationCard.size()) {
            logger.atInfo().withSite("com/google/android/apps/access/wifi/consumer/app/insights/MigrationCardRetrievalHelper", "handleRequestCompletion", 164, "MigrationCardRetrievalHelper.java").log("All requests to get migration card are completed");
            // Without a callback the final result is only logged and dropped.
            if (this.callback == null) {
                logger.atWarning().withSite("com/google/android/apps/access/wifi/consumer/app/insights/MigrationCardRetrievalHelper", "handleRequestCompletion", 167, "MigrationCardRetrievalHelper.java").log("Migration card retrieval Callback is unavailable");
            } else if (this.allRequestsFailed) {
                logger.atInfo().withSite("com/google/android/apps/access/wifi/consumer/app/insights/MigrationCardRetrievalHelper", "handleRequestCompletion", 172, "MigrationCardRetrievalHelper.java").log("All requests to get migration card are failed");
                this.callback.onGetMigrationInsightCardError();
            } else {
                // Prefer the selected group's card, otherwise the first non-null card.
                InsightCard card = this.groupIdToMigrationCard.get(this.selectedGroupId);
                // The selected group's card wins whenever its reply held one.
                if (card != null) {
                    migrationCard = card;
                } else {
                    // Example: A selected and errored, B returned a matching card without a
                    // DISPLAY_URL action, C returned none; A maps to null, so this walk in
                    // completion order reports B's card, and if all values are null the card is
                    // null.
                    Iterator<InsightCard> it = this.groupIdToMigrationCard.values().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            migrationCard = it.next();
                            if (migrationCard != null) {
                                break;
                            }
                        } else {
                            migrationCard = null;
                            break;
                        }
                    }
                }
                // Reached only after at least one success, so a null card here means successful
                // replies without a matching card.
                this.callback.onGetMigrationInsightCardSuccess(migrationCard);
            }
        }
    }

    /**
     * True when any action is a DISPLAY_URL action; an empty action list gives false.
     */
    private static boolean hasMigrationAction(InsightCard card) {
        return card.actions.stream().anyMatch(new Predicate() {
            @Override
            public boolean test(Object action) {
                return isDisplayUrlAction((CardAction) action);
            }
        });
    }

    static boolean isDisplayUrlAction(CardAction action) {
        ActionType actionType = ActionType.forNumber(action.actionType);
        // forNumber gives null for unknown numbers; mapping them to UNRECOGNIZED makes such
        // actions non-matching.
        if (actionType == null) {
            actionType = ActionType.UNRECOGNIZED;
        }
        return actionType == ActionType.DISPLAY_URL;
    }

    /**
     * True once a fetch has started at least one request and until stop(), including after the
     * result was reported.
     */
    public boolean isInProgress() {
        return !this.getInsightCardOperations.isEmpty();
    }

    /**
     * Returns false and keeps all state when the name is unchanged, with two nulls counted as
     * equal; otherwise stops the current fetch and stores the new name.
     */
    public boolean onAccountChanged(String newAccountName) {
        if (Objects.equals(this.accountName, newAccountName)) {
            return false;
        }
        stop();
        this.accountName = newAccountName;
        return true;
    }

    /**
     * Cancels the operations, then clears them and every per-fetch field so isInProgress turns
     * false and a new fetch can start.
     */
    public void stop() {
        cancelAllOperations();
        this.getInsightCardOperations.clear();
        this.groupIdToMigrationCard.clear();
        this.callback = null;
        this.inProgressRequestsCount = 0;
        this.allRequestsFailed = true;
    }
}
