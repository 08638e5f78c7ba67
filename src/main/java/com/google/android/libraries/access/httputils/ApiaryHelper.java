package com.google.android.libraries.access.httputils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.access.common.logwrapper.Logger;

import org.json.JSONObject;

/**
 * Calls a Google REST API for an account: each call first gets an OAuth2 token for the scope
 * (AccountManager may ask the user through the activity), then sends the JSON body with
 * FetchHttpUrl to https://endpoint/path (the endpoint is the API host and version, "host/v2"). The response, or a FetchHttpUrl error object, goes to the
 * response handler; a token that cannot be had is reported as HTTP 401.
 */
public class ApiaryHelper {
  static final String ACCOUNT_TYPE = "com.google";
  static final int UNAUTHORIZED = 401;

  private final Activity activity;
  private final String accountName;
  private final String endpoint;
  private final String scope;
  private final Handler handler = new Handler(Looper.getMainLooper());

  private FetchHttpUrl.ResponseHandler response;
  private FetchHttpUrl.ErrorHandler retryHandler;
  private int retries;
  private int timeoutMs = FetchHttpUrl.DEFAULT_REQUEST_TIMEOUT_MS;
  private boolean close;

  /** The request in flight, or null; a new call replaces it. */
  private FetchHttpUrl request;
  private AccountManagerFuture<Bundle> tokenRequest;

  public ApiaryHelper(Activity activity, String accountName, String endpoint, String scope) {
    this.activity = activity;
    this.accountName = accountName;
    this.endpoint = endpoint;
    this.scope = scope;
  }

  public void setResponse(FetchHttpUrl.ResponseHandler response) {
    this.response = response;
  }

  public void setRetries(int retries) {
    this.retries = retries;
  }

  public void setTimeout(int timeoutMs) {
    this.timeoutMs = timeoutMs;
  }

  public void setHttpRetryHandler(FetchHttpUrl.ErrorHandler retryHandler) {
    this.retryHandler = retryHandler;
  }

  /** With close, the requests ask the server to close the connection after the response. */
  public void setClose(boolean close) {
    this.close = close;
  }

  /** Sends method to endpoint/path with the body (none when null). */
  public void performRest(final String path, final JSONObject body, final String method) {
    cancel();
    final Account account = new Account(accountName, ACCOUNT_TYPE);
    tokenRequest = AccountManager.get(activity).getAuthToken(
        account, "oauth2:" + scope, null, activity,
        future -> {
          if (future != tokenRequest) {
            return;
          }
          tokenRequest = null;
          String token = null;
          String cause = "no token";
          try {
            token = future.getResult().getString(AccountManager.KEY_AUTHTOKEN);
          } catch (Exception e) {
            cause = e.toString();
          }
          if (token == null) {
            Logger.w("No auth token for %s: %s", scope, cause);
            if (response != null) {
              response.result(FetchHttpUrl.jsonError("Unable to get auth token", cause, UNAUTHORIZED));
            }
            return;
          }
          send(token, path, body, method);
        },
        handler);
  }

  private void send(String token, String path, JSONObject body, String method) {
    FetchHttpUrl fetch = new FetchHttpUrl()
        .setUrlString("https://" + endpoint + "/" + path)
        .setMethod(method)
        .setTimeout(timeoutMs)
        .setHeader("Authorization", "Bearer " + token)
        .setHeader("Content-Type", "application/json")
        .setCallback(response);
    if (close) {
      fetch.setHeader("Connection", "close");
    }
    if (body != null) {
      fetch.setBody(body.toString());
    }
    if (retries > 0) {
      fetch.setErrorRetries(retries);
      if (retryHandler != null) {
        fetch.setRetryErrorHandler(retryHandler);
      }
    }
    request = fetch;
    fetch.exec();
  }

  /** Drops the call in flight; its response is not delivered. Returns whether one was dropped. */
  public boolean cancel() {
    boolean cancelled = false;
    if (tokenRequest != null) {
      cancelled = tokenRequest.cancel(false);
      tokenRequest = null;
    }
    if (request != null) {
      cancelled |= request.cancel();
      request = null;
    }
    return cancelled;
  }
}
