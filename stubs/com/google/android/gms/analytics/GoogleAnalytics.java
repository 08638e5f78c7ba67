// Stand-in for Google Analytics' GoogleAnalytics (play-services-analytics, not served): one per
// process, makes trackers from XML configurations and dispatches their hits to logcat and to an
// in-memory list instead of the analytics service; with the app opted out nothing is dispatched.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.analytics.internal.TrackerConfigurationProvider;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static final String TAG = "GAv4";
    private static GoogleAnalytics instance;

    private final Context context;
    private final List<Tracker> trackers = new ArrayList<>();
    private final List<Map<String, String>> hits = new ArrayList<>();
    private boolean appOptOut;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    /** Makes a tracker configured by an XML resource of ga_* integers, bools and strings. */
    public Tracker newTracker(int configResId) {
        TrackerConfigurationProvider config = new TrackerConfigurationProvider();
        try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event != XmlPullParser.START_TAG || parser.getAttributeValue(null, "name") == null) {
                    continue;
                }
                String name = parser.getAttributeValue(null, "name");
                String value = parser.nextText().trim();
                switch (name) {
                    case "ga_trackingId":
                        config.mTrackingId = value;
                        break;
                    case "ga_sampleFrequency":
                        config.mSampleFrequency = Double.parseDouble(value);
                        break;
                    case "ga_sessionTimeout":
                        config.mSessionTimeout = Integer.parseInt(value);
                        break;
                    case "ga_autoActivityTracking":
                        config.mAutoActivityTracking = Boolean.parseBoolean(value) ? 1 : 0;
                        break;
                    case "ga_anonymizeIp":
                        config.mAnonymizeIp = Boolean.parseBoolean(value) ? 1 : 0;
                        break;
                    // In the Google Analytics library this setting makes the tracker report
                    // uncaught exceptions on its own. This stub only records the value, and
                    // nothing here installs an ExceptionReporter.
                    case "ga_reportUncaughtExceptions":
                        config.mReportUncaughtExceptions = Boolean.parseBoolean(value) ? 1 : 0;
                        break;
                    default:
                        config.mActivityAliasMap.put(name, value);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error parsing tracker configuration", e);
        }
        Tracker tracker = new Tracker(this, config);
        synchronized (trackers) {
            trackers.add(tracker);
        }
        return tracker;
    }

    /** Sends a screen view from each tracker configured for it whenever an activity starts. */
    public void enableAutoActivityReports(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                List<Tracker> current;
                synchronized (trackers) {
                    current = new ArrayList<>(trackers);
                }
                for (Tracker tracker : current) {
                    if (tracker.config.getAutoActivityTracking()) {
                        tracker.setScreenName(tracker.config.getActivityAlias(activity));
                        tracker.send(new HitBuilders.AppViewBuilder().build());
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
        if (optOut) {
            synchronized (hits) {
                hits.clear();
            }
        }
    }

    void dispatch(Map<String, String> hit) {
        if (appOptOut) {
            return;
        }
        // The library batches hits and uploads them on its dispatch period. Here each hit is
        // logged and added to the list at once, so a test can see it as soon as send returns.
        Log.v(TAG, "Dispatch hit: " + hit);
        synchronized (hits) {
            hits.add(hit);
        }
    }

    /** The hits dispatched so far, oldest first; what the analytics service would have received. */
    public List<Map<String, String>> getDispatchedHits() {
        synchronized (hits) {
            return Collections.unmodifiableList(new ArrayList<>(hits));
        }
    }
}
