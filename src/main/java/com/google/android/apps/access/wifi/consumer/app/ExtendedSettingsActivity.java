package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.util.Endpoints;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import com.google.common.base.Preconditions;
import android.support.v7.app.AppCompatActivity;

/**
 * An activity for showing a webview containing a web reference app.
 */
public class ExtendedSettingsActivity extends AppCompatActivity {
  /**
   * User-Agent string set on the webview.
   */
  public static final String GOOGLE_ON_ANDROID_APP_USER_AGENT = "GoogleOnAndroidApp";

  /**
   * The alert in the webview JS that tells the Android app to close this activity.
   */
  public static final String WEBVIEW_CLOSE_ALERT_MESSAGE = "close";

  JetstreamApplication application;

  /**
   * This is the auth scope for authenticating into the reference web app. It carries the
   * encoded web app URL as the {@code continue} target.
   */
  String authScopeWithContinueUrl;

  private static final int RECOVERABLE_AUTH_REQUEST = 1;
  private String deviceId;

  /**
   * Used when we are trying to retrieve an auth token for the webview.
   * We use this member variable here so we can cancel it in onPause.
   */
  AsyncTask<Void, Void, ExtendedSettingsActivity$Result> tokenFetchTask;

  /**
   * This webview will be redirected to the reference app URL.
   */
  WebView webview;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.application = JetstreamApplication.get(this);

    Intent intent = getIntent();
    // The launching intent must carry a "deviceId" extra, because getWebAppUrl encodes it into the
    // web app URL.
    deviceId = Preconditions.checkNotNull(intent.getExtras()).getString(
        "deviceId");
    setContentView(R$layout.activity_extended_settings);

    // Construct auth scope for the webview.
    try {
      String webAppUrl = ExtendedSettingsActivity.getWebAppUrl(this, deviceId);
      // The whole URL is encoded again so it forms one value after continue=, which double-encodes
      // the device id. For example, "a b" becomes "a+b" in the URL and "a%2Bb" in the scope.
      String encodedUrl = URLEncoder.encode(webAppUrl, "UTF-8");
      authScopeWithContinueUrl = new StringBuilder("weblogin:continue=")
          .append(encodedUrl).toString();
    } catch (UnsupportedEncodingException e) {
      Logger.e("Error URL encoding", e);
      // Without an encoded URL the web app can't be loaded, so quit the activity.
      finish();
      return;
    }

    this.webview = (WebView) findViewById(R$id.web_view_advanced);
    WebSettings settings = webview.getSettings();
    // JavaScript is needed for the close alert handled below, and DOM storage for the web app.
    // onPause wipes that storage.
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setUserAgentString(GOOGLE_ON_ANDROID_APP_USER_AGENT);

    webview.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The page closes this activity by calling alert("close"). Confirming releases the page's
        // pending alert before finishing.
        if (WEBVIEW_CLOSE_ALERT_MESSAGE.equals(message)) {
          result.confirm();
          finish();
          return true;
        }
        // Any other alert text gets the default handling.
        return super.onJsAlert(view, url, message, result);
      }
    });

    webview.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        findViewById(R$id.spinner).setVisibility(View.VISIBLE);
        String domain = ExtendedSettingsActivity.this.getDomainName(url);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        findViewById(R$id.spinner).setVisibility(View.GONE);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only https pages on known hosts load in the webview; everything else is blocked.
        URL actualUrl;
        try {
          actualUrl = new URL(url);
          if ("https".equals(actualUrl.getProtocol())) {
            String webAppHost = Endpoints.getWebAppHostname(ExtendedSettingsActivity.this);
            // Hosts must match exactly. Subdomains not in this list are blocked unless they equal
            // the web app host.
            if (!"accounts.google.com".equals(actualUrl.getHost())
                && !"accounts.google.ca".equals(actualUrl.getHost())
                && !"google.com".equals(actualUrl.getHost())
                && !"google.ca".equals(actualUrl.getHost())
                && !webAppHost.equals(actualUrl.getHost())) {
              Logger.w("Unknown domain found in webview: " + actualUrl.getHost());
            } else {
              // Returning false lets the webview load the URL itself.
              return false;
            }
          }
        } catch (MalformedURLException e) {
          Logger.w("Couldn't parse URL", e);
        }
        // Returning true stops the navigation, both for non-https URLs and for URLs that cannot be
        // parsed.
        return true;
      }
    });
  }

  /**
   * Creates the correct web app URL with the base URL and device ID.
   * This URL should be able to be a standalone URL for the web app and show the device config page.
   * @throws UnsupportedEncodingException
   */
  static String getWebAppUrl(Context context, String deviceId) throws UnsupportedEncodingException {
    String baseUrl = Endpoints.getWebAppHostname(context);
    return new StringBuilder("https://")
      .append(baseUrl).append("/account#esv/deviceId/")
      .append(URLEncoder.encode(deviceId, "UTF-8")).toString();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // An auth URL is fetched again on every resume, because onPause clears cookies and web
    // storage.
    loadWebApp();
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (tokenFetchTask != null) {
      // cancel(false) does not interrupt the running fetch, but it keeps onPostExecute from
      // running.
      tokenFetchTask.cancel(false);
      tokenFetchTask = null;
    }
    WebStorage storage = WebStorage.getInstance();
    // Storage and cookies are cleared on every pause, so the web session does not carry over to
    // the next resume.
    storage.deleteAllData();
    CookieManager.getInstance().removeAllCookie();
  }

  /**
   * Loads the web app into the webview by first fetching an auth URL for the selected account.
   */
  private void loadWebApp() {
    // Each call replaces tokenFetchTask. The thread pool executor runs it alongside other
    // AsyncTasks rather than in the serial queue.
    this.tokenFetchTask = new AsyncTask<Void, Void, ExtendedSettingsActivity$Result>() {
      @Override
      protected ExtendedSettingsActivity$Result doInBackground(Void... params) {
        ExtendedSettingsActivity$Result result = null;
        try {
          String authUrl = GoogleAuthUtil.getToken(ExtendedSettingsActivity.this, application.getSelectedAccount(),
              authScopeWithContinueUrl);
          Logger.i("Got token");
          result = new ExtendedSettingsActivity$Result(ExtendedSettingsActivity.this, null, authUrl);
        } catch (IOException | GoogleAuthException e) {
          result = new ExtendedSettingsActivity$Result(ExtendedSettingsActivity.this, e, null);
        }
        return result;
      }

      @Override
      protected void onPostExecute(ExtendedSettingsActivity$Result result) {
        // Cleared first so a later onPause does not try to cancel a finished task.
        tokenFetchTask = null;
        // For a UserRecoverableAuthException, the intent from getIntent() is started, and onActivityResult then retries the fetch.
        if (result.exception instanceof UserRecoverableAuthException) {
          UserRecoverableAuthException recoverableException =
              (UserRecoverableAuthException) result.exception;
          startActivityForResult(recoverableException.getIntent(), RECOVERABLE_AUTH_REQUEST);
        } else if (result.exception != null) {
          // Other failures are only logged, and the activity stays open.
          Logger.w("Unable to auth for webview", result.exception);
        } else if (result.authUrl != null) {
          webview.loadUrl(result.authUrl);
        } else {
          Logger.w("Unable to show experimental settings. No auth URL found");
          finish();
        }
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  @Override
  public void onBackPressed() {
    // Back steps through webview history first and leaves the activity only from the first page.
    if (webview.canGoBack()) {
      webview.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Retries only when the sign-in intent succeeded; otherwise the activity is closed.
    switch (requestCode) {
      // Received recoverable error from sign in intent. We should retry the auth flow.
      case RECOVERABLE_AUTH_REQUEST:
        if (resultCode != RESULT_OK) {
          finish();
          break;
        }
        loadWebApp();
        break;
    }
  }

  /**
   * Returns null when the URL cannot be parsed.
   */
  final String getDomainName(String url) {
    String domain;
    try {
      URL uri = new URL(url);
      domain = uri.getHost();
    } catch (MalformedURLException e) {
      domain = null;
    }
    return domain;
  }
}
