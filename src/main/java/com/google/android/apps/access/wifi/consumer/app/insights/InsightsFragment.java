/*
 * Shows a group's insight cards and keeps them current while the fragment is resumed.
 * onCreateDelegate builds the repository, factories, adapter and the dismissal and progress
 * services, all sharing one Handler and one InsightsRepository. Cloud insights arrive through the
 * InsightsRetrievalHelper callbacks and are stored in the repository. displayInsightCards then
 * merges them with freshly computed local insights, turns them into view models and rebinds the
 * whole list. Card actions (swipe, postToCloud, dismissInsight) and the progress monitor instead
 * refresh a single card through redisplayInsight. onResumeDelegate starts the periodic refresh,
 * the listeners and both services, and onPauseDelegate stops them.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.app.AccountActivity;
import com.google.android.apps.access.wifi.consumer.app.AccountActivity$GroupUpdateListener;
import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$CheckLocalConnectionStateCallback;
import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.EmptyMessage;
import unnamed.Group;
import android.support.v7.app.AppCompatActivity;
import unnamed.InsightItem;
import unnamed.InsightQuery;
import unnamed.InsightQueryList;
import unnamed.InsightsServiceMethods;
import unnamed.UpdateInsightActionRequest;

/**
 * Fragment that displays the insight cards of a group.
 */
public class InsightsFragment extends GroupInfoFragment
    implements InsightCardActionFactory.Callback, InsightsRetrievalHelper$Callback {

  /**
   * Decoded in onCreateDelegate after the downloader callback is installed; shown on any card
   * whose image download returns a null bitmap.
   */
  @Nullable
  public Bitmap loadingFailedBitmap;

  /**
   * Must be set before onCreateDelegate, which installs the result callback on it and hands it to
   * the adapter.
   */
  public ImageDownloader imageDownloader;

  public InsightsAdapter insightsAdapter;

  /**
   * Started in onResumeDelegate and stopped in onPauseDelegate; it redisplays single cards through
   * redisplayInsight.
   */
  public ProgressMonitorService progressMonitorService;
  public DismissalService dismissalService;
  /**
   * Last status reported by refreshLocalCallback.onConnected, reset to null on create and passed
   * to LocalInsightsFactory on every display; mismatch and error callbacks leave the previous
   * value in place.
   */
  public FetchJetstreamUrl.JetstreamResults localStatus;
  public AnalyticsHelper analyticsHelper;
  public InsightsRepository insightsRepository;
  public InsightCardViewModelFactory viewModelFactory;
  public LocalInsightsFactory localInsightsFactory;

  /**
   * Must be set before onCreateDelegate, since the retrieval helper and both services are built
   * from it there.
   */
  public JetstreamGrpcOperation$Factory grpcOperationFactory;
  /**
   * Non-null only while an update request is in flight; cleared by its own callback or cancelled
   * in onPauseDelegate.
   */
  public JetstreamGrpcOperation<UpdateInsightActionRequest, EmptyMessage> postToCloudOperation;
  public InsightsRetrievalHelper insightsRetrievalHelper;
  public AccountActivity activity;
  public AccountActivity$GroupUpdateListener groupUpdateListener;

  // Callbacks scheduled by the fragment instance:
  public Runnable getInsightsRunnable;

  /**
   * Shared by the refresh runnable and both services, so removing callbacks here must target
   * specific runnables.
   */
  public Handler insightsHandler;

  public View rootView;

  /**
   * Visible only when at most one card is shown.
   */
  public ImageView illustrationImageView;

  @Override
  public void onCreateDelegate(@Nullable Bundle savedInstanceState) {
    // Order matters: connectivityManager is needed by LocalInsightsFactory, the downloader
    // callback is set before the adapter receives the downloader, and the handler exists before
    // the services that post on it.
    analyticsHelper = application.getAnalyticsHelper();
    connectivityManager = application.getConnectivityManager(group.getId());
    localStatus = null;
    insightsRetrievalHelper = new InsightsRetrievalHelper(grpcOperationFactory, group.getId());
    insightsRepository = new InsightsRepository();
    localInsightsFactory = new LocalInsightsFactory(connectivityManager,
            getResources(), group, getApiEndpoint());
    InsightCardActionFactory insightActionFactory =
        new InsightCardActionFactory(((AppCompatActivity) getActivity()), group, this);
    viewModelFactory =
        new InsightCardViewModelFactory(getActivity(), insightActionFactory, analyticsHelper);
    imageDownloader.setCallback(new ImageDownloader.Callback() {
      @Override
      public void onImageFetchResult(View view, @Nullable Bitmap bitmap) {
        // The downloader reports per view; any view that is not an InsightCardView is only logged,
        // with null tolerated in the message.
        if (view instanceof InsightCardView) {
          InsightCardView cardView = (InsightCardView) view;
          if (bitmap != null) {
            cardView.setImageBitmap(bitmap);
          } else {
            cardView.setImageBitmap(loadingFailedBitmap);
          }
          // Analytics are sent only for cards that ask for it, recording success or failure from
          // whether the bitmap is null.
          if (cardView.shouldSendAnalytics()) {
            analyticsHelper.sendEvent("Insights", "Download Image",
                (bitmap == null ? "Fail" : "Succeed"));
          }
        } else {
          AppLogger.error(
              null, "Unexpected view for ImageDownloader callback: %s",
              view == null ? null : view.toString());
        }
      }
    });
    insightsAdapter = new InsightsAdapter(imageDownloader);
    // Ids come from the adapter's hash of the insight id, letting RecyclerView match views across
    // full rebinds from updateItems.
    insightsAdapter.setHasStableIds(true);
    loadingFailedBitmap =
        BitmapFactory.decodeResource(getResources(), R.drawable.icon_image_load_fail);

    // The no-argument Handler binds to the current thread's Looper, so every queued refresh and
    // service repeat runs on that thread.
    insightsHandler = new Handler();
    dismissalService = new DismissalService(
        insightsHandler,
        grpcOperationFactory,
        analyticsHelper,
        insightsRepository,
        group.getId());
    progressMonitorService = new ProgressMonitorService(
        insightsHandler,
        grpcOperationFactory,
        insightsRepository,
        group.getId(),
        this::redisplayInsight);
    groupUpdateListener =
        new AccountActivity$GroupUpdateListener() {
          // A group update only swaps the reference; cards are rebuilt only when an online state
          // changes.
          @Override
          public void onGroupUpdated(Group group) {
            InsightsFragment.this.group = group;
          }

          @Override
          public void onAnyOnlineStateChange(
              boolean systemOfflineStateChange, boolean groupOfflineStateChange) {
            displayInsightCards();
          }
        };
    // Replaces the group with the group list manager's copy for the same id.
    refreshGroup();
  }

  @Override
  public View onCreateViewDelegate(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_insights, container, /* attachToParent= */ false);
    rootView = view;
    RecyclerView recyclerView =
            (RecyclerView) view.findViewById(R.id.recycler_view_insights);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(insightsAdapter);
    // With no item animator, the frequent full rebinds and single-item changes apply without
    // animation.
    recyclerView.setItemAnimator(null);

    initializeRecyclerViewSwipeToDismiss(recyclerView, this);
    illustrationImageView = (ImageView) view.findViewById(R.id.image_view_assistant_tab_illustration);
    return view;
  }

  private static void initializeRecyclerViewSwipeToDismiss(
      RecyclerView recyclerView, InsightsFragment fragment) {
    ItemTouchHelper.SimpleCallback simpleCallback =
        new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
          @Override
          public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                RecyclerView.ViewHolder target) {
            // Returning false means a drag never reorders cards.
            return false;
          }

          @Override
          public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            if (!(viewHolder instanceof InsightCardViewHolder)) {
              return;
            }
            InsightCardViewHolder insightViewHolder = (InsightCardViewHolder) viewHolder;
            // getSwipeDirs already blocks swiping on non-dismissable cards; this check is a second
            // guard before dismissing.
            if (insightViewHolder.isDismissable()) {
              fragment.dismissInsight(insightViewHolder.getInsightId());
            }
          }

          @Override
          public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof InsightCardViewHolder) {
              InsightCardViewHolder insightViewHolder = (InsightCardViewHolder) viewHolder;
              if (!insightViewHolder.isDismissable()) {
                return 0;
              }
            }

            // Views that are not insight holders, and dismissable cards, fall back to the
            // constructor's right-swipe direction.
            return super.getSwipeDirs(recyclerView, viewHolder);
          }
        };
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
    itemTouchHelper.attachToRecyclerView(recyclerView);
  }

  /**
   * A null group stays null and is returned unchanged.
   */
  private Group refreshGroup() {
    if (group != null) {
      group = groupListManager.getGroupById(group.getId());
    }
    return group;
  }

  @Override
  public void onAttachDelegate(Activity activity) {
    // onResumeDelegate and onPauseDelegate dereference this field, so the host activity must be an
    // AccountActivity.
    if (activity instanceof AccountActivity) {
      this.activity = (AccountActivity) activity;
    }
  }

  @Override
  public void onResumeDelegate() {
    // Reuses the last cloud response so cards show before the first refresh returns; a null list
    // from it becomes an empty list, clearing cloud insights.
    if (insightsRetrievalHelper.getInsightsResponse() != null) {
      List<InsightQuery> queryList = insightsRetrievalHelper.getInsightsResponse().getInsightsList();
      if (queryList == null) {
        queryList = new ArrayList<>();
      }
      insightsRepository.setCloudInsights(queryList);
    }

    displayInsightCards();
    activity.addGroupUpdateListener(groupUpdateListener);
    activity.addCheckLocalConnectionStateCallback(refreshLocalCallback);
    connectivityManager.refreshGroupStatus();

    // Delay 0 triggers a fetch straight away instead of waiting one interval.
    startPeriodicInsightsRefresh();

    dismissalService.start();
    progressMonitorService.start();
  }

  @Override
  public void onPauseDelegate() {
    // Tears down everything onResumeDelegate started, so the next resume begins with no pending
    // work.
    connectivityManager.cancelRefreshLocal();
    connectivityManager.cancelLocalConnectivityCheck();
    stopPeriodicInsightsRefresh();

    dismissalService.stop();

    // Stop the progressMonitorService and cancel callbacks
    progressMonitorService.stop();

    // Cancel any ongoing grpc operations:
    if (postToCloudOperation != null) {
      postToCloudOperation.cancel();
      postToCloudOperation = null;
    }

    // Cancel ongoing network requests:
    imageDownloader.stop();

    // Remove listener of group updates
    activity.removeGroupUpdateListener(groupUpdateListener);
    activity.removeCheckLocalConnectionStateCallback(refreshLocalCallback);
  }

  /**
   * Every outcome triggers a redisplay, so local cards track connection changes even when the
   * check fails.
   */
  public final ConnectivityManager$CheckLocalConnectionStateCallback refreshLocalCallback =
          new ConnectivityManager$CheckLocalConnectionStateCallback(){

            @Override
            public void onBeforeCallback() {}

            @Override
            public void onConnected(FetchJetstreamUrl.JetstreamResults status) {
              localStatus = status;
              displayInsightCards();
            }

            @Override
            public void onSsidNotMatch() {
              displayInsightCards();
            }

            @Override
            public void onError(int errorCode, String message) {
              displayInsightCards();
            }
          };

  /**
   * Asynchronous: cards are rebuilt only once the local connection status is delivered to the
   * lambda, and the full list is replaced through updateItems.
   */
  final void displayInsightCards() {

    connectivityManager.fetchLocalConnectionStatus(getActivity(), group, isLocalOnline -> {
      List<InsightCardViewModel> viewModels = createViewModels(
              getInsightsToDisplay(isLocalOnline), viewModelFactory);

      insightsAdapter.updateItems(viewModels);

      // For example, 0 or 1 card leaves the illustration visible, while 2 or more hide it and keep
      // its space.
      illustrationImageView.setVisibility(viewModels.size() > 1 ? View.INVISIBLE : View.VISIBLE);
    });

  }

  /**
   * Only cloud insights are looked up; an id that is not found among them, or one the factory
   * cannot render, has its card removed instead of updated.
   */
  final void redisplayInsight(String insightId) {
    InsightCardViewModel viewModel = null;
    InsightWrapper insightWrapper = insightsRepository.findCloudInsightById(insightId);
    if (insightWrapper != null) {
      viewModel = viewModelFactory.createViewModelForInsightCard(insightWrapper);
    }

    if (viewModel != null) {
      insightsAdapter.updateItem(viewModel);
    } else {
      insightsAdapter.removeItem(insightId);
    }
  }

  private List<InsightWrapper> getInsightsToDisplay(boolean isLocalOnline) {

    boolean isAppOnline = isAppOnline();

    // Local insights are recomputed on every display from the app, group and local online states
    // plus localStatus.
    insightsRepository.setLocalInsights(
            localInsightsFactory.getLocalInsights(isAppOnline, isGroupOnline(), isLocalOnline, localStatus));

    // When the app is offline only the repository's offline subset is shown.
    if (isAppOnline) {
      return insightsRepository.getAllInsights();
    } else {
      return insightsRepository.getAppOfflineInsightsToDisplay();
    }
  }

  /**
   * Converts insights to view models, skipping insights that cannot be displayed.
   */
  private static List<InsightCardViewModel> createViewModels(List<InsightWrapper> insights,
      InsightCardViewModelFactory factory) {
    // Invalid insights are dropped here, so positions in the adapter can differ from positions in
    // the repository list.
    ImmutableList.Builder<InsightCardViewModel> builder = new ImmutableList.Builder<>();
    for (InsightWrapper insight : insights) {

      InsightCardViewModel viewModel = factory.createViewModelForInsightCard(insight);

      if (viewModel != null) {
        builder.add(viewModel);
      } else {
        // The insight is invalid, contains unrecognized or disabled information.
        AppLogger.debug(null, "The card is not displayed since it's invalid, " +
                "contains unrecognized or disabled information");
      }
    }
    return builder.build();
  }

  private void startPeriodicInsightsRefresh() {
    // The callback is registered before the first fetch is queued so its result is delivered here.
    insightsRetrievalHelper.registerCallback(this);
    queueInsightsRefresh(0L);
  }

  private void stopPeriodicInsightsRefresh() {
    // Deregisters first, then drops the pending refresh so nothing refetches while paused.
    insightsRetrievalHelper.deregisterCallback();
    if (getInsightsRunnable != null) {
      insightsHandler.removeCallbacks(getInsightsRunnable);
      getInsightsRunnable = null;
    }
  }

  final void queueInsightsRefresh(long delayMs) {
    if (application == null) {
      // We are stopped, nooping
      return;
    }
    // Removes only the pending refresh, so at most one stays queued. DismissalService and
    // ProgressMonitorService post their own repeats on this same handler.
    insightsHandler.removeCallbacks(getInsightsRunnable);
    // The field is cleared when the runnable runs; rescheduling then comes from the success or
    // error callback, or from the offline branch here.
    getInsightsRunnable = new Runnable() {
      @Override
      public void run() {
        getInsightsRunnable = null;
        if (isAppOnline()) {
          insightsRetrievalHelper.getInsights();
        } else {
          AppLogger.debug(null, "Skip fetching insights.");
          // While offline no request is made and the check repeats every 10000 ms until the app
          // comes online.
          queueInsightsRefresh(InsightsConfig.LIST_REFRESH_INTERVAL_MS);
        }
      }
    };
    insightsHandler.postDelayed(getInsightsRunnable, delayMs);
    AppLogger.debug(null, "Insights refresh queued");
  }

  @Override
  public void onGetInsightsSuccess(InsightQueryList response) {
    // A null response keeps the previous cloud insights, yet cards are still rebuilt and the next
    // fetch is scheduled.
    if (response != null) {
      insightsRepository.setCloudInsights(response.getInsightsList());
    }

    displayInsightCards();
    queueInsightsRefresh(InsightsConfig.LIST_REFRESH_INTERVAL_MS);
  }

  @Override
  public void onGetInsightsError(Exception e) {
    AppLogger.warning(null, "Failed to retrieve cloud insights, Refreshing app online state", e);
    connectivityManager.refreshGroupStatus();
    // Errors retry sooner than success: 10000 / 2 gives 5000 ms, after asking for a fresh group
    // status.
    queueInsightsRefresh(InsightsConfig.LIST_REFRESH_INTERVAL_MS / 2);
  }

  @Override
  public void postToCloud(InsightQuery insight, InsightItem response) {
    if (Boolean.TRUE.equals(response.isEnabled())) {
      dismissInsight(insight.getLabel());
    } else if (Boolean.TRUE.equals(response.isHidden())) {
      setInsightToInProgress(insight.getLabel());
    }

    postToCloudOperation = grpcOperationFactory.create(
        InsightsServiceMethods.getUpdateInsightActionMethod(),
        UpdateInsightActionRequest.newBuilder()
            .setGroupId(group.getId())
            .setInsightId(insight.getLabel())
            .setInsightItem(response)
            .setTarget(insight.getTarget())
            .build(),
        new JetstreamGrpcOperation$Callback<EmptyMessage>() {
          @Override
          public void onBeforeCallback() {
            // Drops the reference once the operation reports back, so onPauseDelegate does not
            // cancel a finished request.
            postToCloudOperation = null;
          }

          @Override
          public void onOk(EmptyMessage result) {
            AppLogger.debug(null, "Post to cloud has succeeded for card category=%s Id=%s",
                    insight.getCategory(), insight.getLabel());
            analyticsHelper.sendEvent("Insights", "In-place Render Action", "Succeed");
          }

          @Override
          public void onError(Exception e) {
            AppLogger.errorWithThrowable(null, e,
                    String.format("Post to cloud failed for card category=%s Id=%s",
                            insight.getCategory(), insight.getLabel()));
            analyticsHelper.sendEvent("Insights", "In-place Render Action", "Fail");
            // On failure the forced progress state is lifted and the card is redisplayed from
            // repository state, with a short snackbar on rootView.
            insightsRepository.stopForcingCloudInsightInProgress(insight.getLabel());
            UiUtilities.showSnackBar(rootView,
                    getString(R.string.message_post_to_cloud_operation_failed), Snackbar.LENGTH_SHORT);
            redisplayInsight(insight.getLabel());
          }
        });
    postToCloudOperation.executeOnThreadPool();
  }

  @Override
  public void dismissInsight(String insightId) {
    dismissalService.dismissInstantly(insightId);
    redisplayInsight(insightId);
  }

  private void setInsightToInProgress(String insightId) {
    // The repository keeps the insight in progress until stopForcingCloudInsightInProgress is
    // called, as happens in postToCloud's error path.
    insightsRepository.forceCloudInsightInProgress(insightId);
    redisplayInsight(insightId);
  }

  private String getApiEndpoint() {
    // Reads the endpoint from shared preferences, falling back to "Production" when the key is
    // absent.
    return application.getApplicationSettings()
        .getSharedPreferences()
        .getString(
            "ACCESSPOINTS_API_HOST",
            "Production");
  }

  private boolean isGroupOnline() {
    return connectivityManager.isGroupOnline(group);
  }

  final boolean isAppOnline(){
    return connectivityManager.isAppOnline();
  }
}
