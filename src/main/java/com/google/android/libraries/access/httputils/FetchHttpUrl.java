package com.google.android.libraries.access.httputils;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Base64;

import com.google.android.libraries.access.common.logwrapper.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;

/**
 * Performs a background fetch of an http url and returns results to a callback. Requests can be
 * canceled before they have completed.
 * <p>
 * Uses {@link AsyncTask} to perform background fetch. Responses are returned by a callback executed
 * on the main application thread, so it can touch the UI.
 * <p>
 * Query parameters are provided by calling {@link #setQueryParameter(String, int)} or
 * {@link #setQueryParameter(String, String)}.
 * <p>
 * By default, {@link #exec()} will perform a "GET" operation which will expect either an empty
 * response or a JSON object as the response body. Any HTTP Status outside 2xx will be
 * treated as an error.
 * <p>
 * Provide JSON objects as the body using {@link #setBody(String)}.
 * <p>
 * Provide binary data as the body using {@link #setBodyBytes(byte[])}.
 * <p>
 * Optionally, request method can be set by calling {@link #setMethod(String)}. All HTTP verbs are
 * supported.
 * <p>
 * {@link #setErrorRetries(int)} specifies the number of times a failed request should be
 * retried. {@link #setInitialDelayMs} specifies a delay before the request is made. Delays
 * between retries are handled by the {@link ErrorHandler}, which specifies how failed requests
 * should be retried. A custom error handler may be set with
 * {@link #setRetryErrorHandler(ErrorHandler)}.
 * <p>
 * Example of Use:
 * <p>
 * fetchUrl.setUrlString("https://service.example/api/val").setQueryParameter("val",
 * intVal ).setQueryParameter("name", stringVal).setCallback(new ResponseHandler() {
 * void result(JSONObject resultObj) { // Handle responses here } }).exec();
 */
public class FetchHttpUrl {

  /**
   * Default timeout for any http request.
   */
  public static final int DEFAULT_REQUEST_TIMEOUT_MS = 30 * 1000;

  public static final String ENCODING = "UTF-8";

  public static final int BUFF_SIZE = 2048;

  /**
   * Set the response handler that will receive a JSONObject that specifies an error code and error
   * message in the case of an error.
   */
  public ResponseHandler callback;
  public String urlString;
  public HashMap<String, String> params;
  public HashMap<String, String> headers;
  public String body;
  public byte[] bodyBytes;

  /** Total amount of time to wait until giving up on http response. */
  public int timeoutMs = DEFAULT_REQUEST_TIMEOUT_MS;

  /** Amount of time to wait before making the request. */
  public int initialDelayMs;

  /** Specify the number of times to retry a request on error. */
  public int numRetriesOnError;

  /** The number of retries on error that were asked for; numRetriesOnError counts them down. */
  public int numRetries;

  /** Check header state. */
  public boolean debugHttpHeaders = false;

  /** Set a custom handler to handle scheduling of retries on error. */
  public ErrorHandler errorHandler;

  /** Allow access to the context for a canceled method * */
  public BackgroundFetcher backgroundFetcher;

  /**
   * Shared by every instance that has no custom handler.
   */
  public static ErrorHandler defaultErrorHandler = new DefaultErrorHandler();

  public static final String ENCODED_RESPONSE_BODY = "encodedResponseBody";

  /** Holder for HTTP method. */
  public String method = "GET";

  /**
   * First error type on a failure.
   */
  public static final int BODY_ERROR = 1;

  // Response errors from network.
  /** Second error type on a failure. */
  public static final int RESPONSE_ERROR = 2;

  // JSON, Encoding, and IO Errors.
  /** Third error type on a failure. */
  public static final int ENCODING_ERROR = 3;
  /** Fourth error type on a failure. */
  public static final int TIMEOUT_ERROR = 4;
  /** Fifth error type on a failure. */
  public static final int IO_ERROR = 5;
  /** Sixth error type on a failure. */
  public static final int JSON_ERROR = 6;
  /** Seventh error type on a failure. */
  public static final int BAD_URL_ERROR = 7;

  //The maximum internal error code and/or bad http code.
  public static final int MAX_INTERNAL_ERROR_CODE = BAD_URL_ERROR;

  /**
   * The default handler waits this long before each retry.
   */
  public static final int ERROR_RETRY_INTERVAL_MS = 1000;
  /**
   * Holds the HTTP status of the latest response, or an internal code from 1 to 7 when no status
   * was obtained.
   */
  public int resultCode;

  public FetchHttpUrl() {
    errorHandler = defaultErrorHandler;
  }

  public FetchHttpUrl setUrlString(String urlString) {
    this.urlString = urlString;
    return this;
  }

  public FetchHttpUrl setCallback(ResponseHandler responseHandler) {
    callback = responseHandler;
    return this;
  }

  /**
   * Set the timeout for any http request.
   * @param ms number of milliseconds to wait until timeout.
   * @return reference to this method.
   */
  public FetchHttpUrl setTimeout(int ms) {
    // Negative values clamp to 0, which HttpURLConnection treats as no timeout.
    timeoutMs = Math.max(0, ms);
    return this;
  }

  /**
   * Add an int to the query parameters of the http request.
   * @param name name of the parameter.
   * @param value int value of the parameter.
   * @return reference to this method.
   */
  public FetchHttpUrl setQueryParameter(String name, int value) {
    return setQueryParameter(name, String.valueOf(value));
  }

  /**
   * Add a string to the query parameters of the http request.
   * @param name name of the parameter.
   * @param value string value of the parameter.
   * @return reference to this method.
   */
  public FetchHttpUrl setQueryParameter(String name, String value) {
    if (value != null) {
      initParamMap();
      try {
        // Only the value is URL-encoded, with a space becoming "+"; the name goes into the URL as
        // given. A repeated name replaces the earlier value, and a null value is ignored, keeping
        // any previous one.
        params.put(name, URLEncoder.encode(value, ENCODING));
      } catch (UnsupportedEncodingException e) {
        return this;
      }
    }
    return this;
  }

  /**
   * Add a header to the http request.
   * @param key the key of the header.
   * @param value the value of the header.
   * @return reference to this method.
   */
  public FetchHttpUrl setHeader(String key, String value) {
    initHeaderMap();
    headers.put(key, value);
    return this;
  }

  /**
   * Set authorization of basic HTTP auth style.
   * @param name the authorizing name.
   * @param password password or other authorizing token.
   * @return reference to this method.
   */
  public FetchHttpUrl basicAuthentication(String name, String password) {
    String encodedCreds = encodeBasicCredentials(name, password);
    return setHeader("Authorization", "Basic " + encodedCreds);
  }

  /**
   * Set the body of the http request in string form.
   * @param body the body.
   * @return reference to this method.
   */
  public FetchHttpUrl setBody(String body) {
    this.body = body;
    return this;
  }

  /**
   * Set the body of the http request in bytes.
   * @param body the body.
   * @return reference to this method.
   */
  public FetchHttpUrl setBodyBytes(byte[] body) {
    this.bodyBytes = body;
    return this;
  }

  /**
   * Sets the method verb of the http request. The verb is capitalized.
   * PATCH is sent as POST with an X-HTTP-Method-Override header.
   * @param method the http request method.
   * @return reference to this method.
   */
  public FetchHttpUrl setMethod(String method) {
    // Locale.US keeps case mapping independent of the device locale. A null method throws.
    this.method = method.toUpperCase(Locale.US);
    return this;
  }

  /**
   * Set the initial delay before the first http call. This method exists for doing error retries.
   * @param ms amount of time to delay.
   * @return reference to this method.
   */
  public FetchHttpUrl setInitialDelayMs(int ms) {
    // Negative values clamp to 0. The delay applies to every later attempt until changed.
    initialDelayMs = Math.max(0, ms);
    return this;
  }

  // Convenience functions.
  /**
   * For any request type, do this many retries on error. Error codes that cannot be retried will
   * not be retried.
   * @param numRetries number of retries before giving up
   * @return reference to this method.
   */
  public FetchHttpUrl setErrorRetries(int numRetries) {
    numRetriesOnError = numRetries;
    this.numRetries = numRetries;
    return this;
  }

  /** The number of retries on error asked for with {@link #setErrorRetries(int)}. */
  public int getRetries() {
    return numRetries;
  }

  /**
   * The number of attempts already counted against the retries; getRetries() - getErrorRetries()
   * is the number of retries left.
   */
  public int getErrorRetries() {
    return numRetries - numRetriesOnError;
  }

  /**
   * Sets the handler that is invoked on retryable errors when using {@link #setErrorRetries(int)}.
   * By default the request is retried after {@link #ERROR_RETRY_INTERVAL_MS}. Passing null
   * restores the default handler. Enables at least one retry.
   *
   * @param handler object that will handle retryable errors
   * @return reference to this method.
   */
  public FetchHttpUrl setRetryErrorHandler(ErrorHandler handler) {
    // Forces at least one retry. A later setErrorRetries call overwrites this, including with 0.
    if (numRetriesOnError <= 0) {
      numRetriesOnError = 1;
      numRetries = 1;
    }
    errorHandler = handler == null ? defaultErrorHandler : handler;
    return this;
  }

  /**
   * Kick off the http request.
   * @return reference to this method.
   */
  public FetchHttpUrl exec() {
    if (numRetriesOnError > 0) {
      final ResponseHandler originalCallback = callback;
      // Wraps the caller's callback so each result first passes through the retry counter. Every
      // attempt, success included, decrements the count. With setErrorRetries(2), the first
      // failure leaves 1 and retries, the second leaves 0 and still retries, and the third reaches
      // -1 and is delivered: at most three attempts.
      callback = new ResponseHandler() {
        @Override
        public void result(JSONObject jsonObject) {
          numRetriesOnError--;
          // A success never retries, because resultCode then holds the HTTP status, which is above
          // MAX_INTERNAL_ERROR_CODE.
          if (numRetriesOnError < 0 || !isRetryableError()) {
            originalCallback.result(jsonObject);
          } else {
            Logger.i("Retry: (%d left) [%s]", numRetriesOnError, this);
            // Thunk to the retry error handler.
            errorHandler.retryableError(
                new RetryError(FetchHttpUrl.this, originalCallback, jsonObject));
          }
        }
      };
    }
    execOnce();
    return this;
  }

  /**
   * Only internal codes other than BAD_URL_ERROR qualify. Any HTTP status, such as 404 or 503, is
   * at least 100 and goes straight to the caller.
   */
  public static boolean isRetryableError(int errorCode) {
    return errorCode <= MAX_INTERNAL_ERROR_CODE && errorCode != BAD_URL_ERROR;
  }

  final boolean isRetryableError() {
    return isRetryableError(resultCode);
  }

  /**
   * Executes the request without retries. Set up and provide a connection to the background fetcher.
   */
  final void execOnce() {
    // The connection is built on the calling thread. A malformed URL or open failure leaves it
    // null, which the background task reports as BAD_URL_ERROR.
    HttpURLConnection conn = setupConnection();
    // An AsyncTask can run only once, so each attempt, retries included, gets a new fetcher.
    // cancel and isActive act on the latest one.
    backgroundFetcher = createBackgroundFetcher();
    backgroundFetcher.exec(conn);  // Kick off task. (async)
  }

  private HttpURLConnection setupConnection() {
    HttpURLConnection conn = null;
    try {
      conn = getHttpURLConnection(urlString + computeQueryString());
      if (conn != null) {
        // The same limit applies to connecting and to each read, not to the whole exchange.
        conn.setReadTimeout(timeoutMs);
        conn.setConnectTimeout(timeoutMs);
        setMethod(conn, method);
        addHeaders(conn);
      }
    } catch (MalformedURLException e) {
      Logger.i(e.getMessage());
    } catch (IOException e) {
      Logger.i(e.getMessage());
    }
    return conn;
  }

  /**
   * Cancel the current request if it has not yet completed. Results are never returned to the
   * callback method.
   * @return true if the cancel was successful.
   */
  public boolean cancel() {
    // Passing false does not interrupt the background thread, so a pending sleep or in-flight I/O
    // carries on. AsyncTask then calls onCancelled instead of onPostExecute, so the result never
    // reaches the callback.
    return (backgroundFetcher != null ? backgroundFetcher.cancel(false) : false);
  }

  /**
   * Get the underlying background task of the latest request.
   * Can be used to find out what background thread is running.
   * @return the background task running the request.
   */
  public AsyncTask<?, ?, ?> getBackgroundTask() {
    return backgroundFetcher;
  }

  /**
   * Check to see if a request is in process.
   * @return true if there is a request in flight.
   */
  public boolean isActive() {
    // Only cancel turns this false; after a normal completion it still returns true.
    return (backgroundFetcher != null ? !backgroundFetcher.isCancelled() : false);
  }

  // Implementation Details ****************************************************

  /**
   * Get a connection given a particular http url.
   * @param urlString the url to create a connection to.
   * @return the connection.
   * @throws IOException
   */
  HttpURLConnection getHttpURLConnection(String urlString) throws IOException {
    return (HttpURLConnection) (new URL(urlString)).openConnection();
  }

  /**
   * When PATCH is set, convert to POST
   * */
  private void setMethod(HttpURLConnection conn, String method) throws ProtocolException {
    // Override the PATCH with POST
    method = method.toUpperCase(Locale.US);
    // HttpURLConnection rejects PATCH in setRequestMethod, so it is sent as POST and the real verb
    // travels in the override header.
    if (method.equals("PATCH")) {
      conn.addRequestProperty("X-HTTP-Method-Override", method);
      Logger.i("Method %s changed to POST", method);
      method = "POST";
    }
    conn.setRequestMethod(method);
  }

  /**
   * Add the body to the http request if appropriate.
   * @param conn the connection representing the request.
   * @throws IOException
   */
  final void processBody(HttpURLConnection conn) throws IOException {
    // bodyBytes takes precedence over body when both are set.
    byte[] body = bodyBytes;
    if (body == null && this.body != null) {
      body = this.body.getBytes(ENCODING);
    }
    if (body != null) {
      conn.setDoOutput(true);
      // This must be set before getOutputStream. The exact length means the request is not
      // chunked.
      conn.setFixedLengthStreamingMode(body.length);
      Logger.i("Sending %d bytes", body.length);
      conn.getOutputStream().write(body);
      conn.getOutputStream().close();
    }
  }

  /*
   * Initialize all the maps lazily, as they are usually not used.
   */
  private void initParamMap() {
    if (params == null) {
      params = new HashMap<>();
    }
  }

  private void initHeaderMap() {
    if (headers == null) {
      headers = new HashMap<>();
    }
  }

  /**
   * Sleep before making a request.
   * @param milliSeconds time to sleep.
   */
  void sleep(long milliSeconds) {
    SystemClock.sleep(milliSeconds);
  }

  static boolean isRequestSuccessful(HttpURLConnection conn) throws IOException {
    int httpResp = conn.getResponseCode();
    // Integer division keeps 200 through 299: 204 / 100 is 2, while 304 / 100 is 3.
    return (httpResp / 100 == 2);
  }
  
  /**
   * Builds {"error", "cause", "code"}. With org.json, a null error or cause leaves its key out.
   */
  public static JSONObject jsonError(String error, String cause, int code) {
    Logger.i("%d: {%s} {%s}", code, error, cause);
    JSONObject errObj = new JSONObject();
    try {
      errObj.put("error", error)
            .put("cause", cause).put("code", code);
    } catch (JSONException e) {
      ErrorReporter.instance.report(e);
    }
    return errObj;
  }

  static byte[] readStream(InputStream inputStream) throws IOException {
    byte[] byteBuffer = new byte[BUFF_SIZE];
    BufferedInputStream inStream = new BufferedInputStream(inputStream);
    ByteArrayOutputStream outStream = new ByteArrayOutputStream(BUFF_SIZE);
    int readCount;
    // Reads to end of stream in BUFF_SIZE chunks; the input stream is not closed here.
    while ((readCount = inStream.read(byteBuffer)) != -1) {
      outStream.write(byteBuffer, 0, readCount);
    }
    outStream.close();
    return outStream.toByteArray();
  }

  private void addHeaders(HttpURLConnection conn) {
    if (headers != null) {
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        conn.addRequestProperty(entry.getKey(), entry.getValue());
      }
    }
  }

  private String computeQueryString() {
    StringBuilder urlParams = new StringBuilder();
    if (params != null) {
      String prefix = urlString.indexOf("?") >= 0 ? "&" : "?";
      for (String key : params.keySet()) {
        urlParams.append(prefix).append(key).append("=").append(params.get(key));
        prefix = "&";
      }
    }
    return urlParams.toString();
  }

  /**
   * Given a user name and password, create the basic auth authorization mechanism.
   * @param name the name for basic authentication.
   * @param password password or other authorizing token.
   * @return the basic auth string.
   */
  public static String encodeBasicCredentials(String name, String password) {
    String creds = name + ":" + password;
    try {
      // NO_WRAP keeps the value on one line, as a header requires. For example, "a" and "b" give
      // "a:b", encoded as "YTpi".
      byte[] bytes = creds.getBytes("ISO-8859-1");
      return Base64.encodeToString(bytes, Base64.NO_WRAP);
    } catch (UnsupportedEncodingException e) {
      return null;
    }
  }

  @Override
  public String toString() {
    return urlString;
  }

  BackgroundFetcher createBackgroundFetcher() {
    return new BackgroundFetcher(this);
  }

  static void logConnectionResults(HttpURLConnection conn) throws IOException {
    // Reads the status; response details are not logged.
    conn.getResponseCode();
  }

  static void logConnectionRequest(HttpURLConnection conn) {
    // Request details are not logged.
  }

  /**
   * Receives the response of a request, or an error object on failure.
   */
  public interface ResponseHandler {
    void result(JSONObject result);
  }

  /**
   * Interface class for handling errors (such as Network Errors). Intended usage
   * is to delegate the retry using the RetryError object used as a parameter.
   * See DefaultErrorHandler for an example implementation.
   */
  public interface ErrorHandler {
    /**
     * Expected invocation method for the handler.
     *
     * @param retryError The parameter used to invoke a retry of the errored call
     */
    void retryableError(final RetryError retryError);
  }

  /**
   * Retry on error delegate object. This is a reference to the original
   * FetchHttpUrl object, a copy of the error, and callback. It can be used to
   * adjust the params maintained in the FetchHttpUrl object, and act on the
   * callback via retry or finish.
   */
  public static class RetryError {

    public FetchHttpUrl fetchHttpUrl;
    public ResponseHandler savedResponseHandler;
    public JSONObject errorResponse;

    RetryError(FetchHttpUrl httpUrl, ResponseHandler response, JSONObject errObj) {
      fetchHttpUrl = httpUrl;
      savedResponseHandler = response;
      errorResponse = errObj;
    }

    /** Cancel the underlying fetch
     * 
     * @return true if canceled, false otherwise.
     */
    public boolean cancel() {
      return fetchHttpUrl.cancel();
    }

    /** Complete the error that was sent. */
    public void finish() {
      // For a canceled request the error is dropped and the caller's callback is not invoked.
      if (fetchHttpUrl.isActive()) {
        savedResponseHandler.result(errorResponse);
      }
    }

    /** Retry the error that was sent, after having optionally modified any
     * parameters in the fetcher. */
    public void retry() {
      if (fetchHttpUrl.isActive()) {
        // The fetcher still holds the wrapping callback, so this attempt's result goes back
        // through the retry counter.
        fetchHttpUrl.execOnce(); // Retry original request.
      }
    }

    /**
     * This is already decremented for the current failure, so 0 means the retry about to be made
     * is the last one.
     */
    public int getRemainingRetryCount() {
      return fetchHttpUrl.numRetriesOnError;
    }

    public void setRetryDelayMs(int delayMs) {
      fetchHttpUrl.setInitialDelayMs(delayMs);
    }

    /**
     * @return the error code on this failed request.
     */
    public int getErrorCode() {
      return fetchHttpUrl.resultCode;
    }

    @Override
    public String toString() {
      return fetchHttpUrl.toString();
    }
  }

  /**
   * A background http fetch that tracks the state of the request. If the request is
   * canceled, the callback will not be executed.
   */
  static class BackgroundFetcher extends AsyncTask<HttpURLConnection, Integer, JSONObject> {

    /** The FetchHttpUrl being run in this background task. */
    public final FetchHttpUrl fetchHttpUrl;

    BackgroundFetcher(FetchHttpUrl fetcher) {
      fetchHttpUrl = fetcher;
    }

    @Override
    protected JSONObject doInBackground(HttpURLConnection... params) {
      // The delay runs on the background thread. It stays on the fetcher, so once a retry handler
      // sets it, later attempts wait too.
      fetchHttpUrl.sleep(fetchHttpUrl.initialDelayMs);
      if (!isCancelled()) {
        return processConnection(params[0]);
      }
      // Only reached when canceled, and onPostExecute is then skipped, so this null never reaches
      // the callback.
      return null;
    }

    @Override
    protected void onPostExecute(JSONObject result) {
      // Runs on the main thread.
      fetchHttpUrl.callback.result(result);
    }

    @Override
    protected void onCancelled(JSONObject connection) {
      Logger.i("Cancelled result");
    }

    void exec(HttpURLConnection params) {
      execute(params);
    }

    JSONObject processConnection(HttpURLConnection conn) {
      if (conn == null) {
        fetchHttpUrl.resultCode = FetchHttpUrl.BAD_URL_ERROR;
        return FetchHttpUrl.jsonError("Invalid Url", "", fetchHttpUrl.resultCode);
      }

      HttpURLConnection postConn;
      try {
        if (fetchHttpUrl.debugHttpHeaders) {
          FetchHttpUrl.logConnectionRequest(conn);
        }
        fetchHttpUrl.processBody(conn);
        postConn = doConnect(conn);
        if (fetchHttpUrl.debugHttpHeaders) {
          FetchHttpUrl.logConnectionResults(postConn);
        }
      } catch (IOException e) {
        // Covers failures while sending the body or connecting. InterruptedIOException includes
        // socket timeouts.
        conn.disconnect();
        fetchHttpUrl.resultCode = ((e instanceof InterruptedIOException) ?
            FetchHttpUrl.TIMEOUT_ERROR : FetchHttpUrl.BODY_ERROR);
        return FetchHttpUrl.jsonError("IOException", e.getMessage(), fetchHttpUrl.resultCode);
      }

      String resultString;
      byte[] streamBytes;
      String contentType;
      try {
        streamBytes = readResponse(postConn);
        fetchHttpUrl.resultCode = postConn.getResponseCode();
        contentType = postConn.getContentType();
      } catch (IOException e) {
        fetchHttpUrl.resultCode = ((e instanceof InterruptedIOException) ?
            FetchHttpUrl.TIMEOUT_ERROR : FetchHttpUrl.RESPONSE_ERROR);
        return FetchHttpUrl.jsonError("IOException", e.getMessage(), fetchHttpUrl.resultCode);
      }

      // Protobuf responses are wrapped as a base64 string in a JSON object.
      try {
        // Only an exact match counts. The binary body is base64-encoded under
        // ENCODED_RESPONSE_BODY so the callback still receives a JSONObject.
        if (contentType != null && contentType.equals("application/x-protobuf")) {
          resultString = String.format("{\"%s\": \"%s\"}", ENCODED_RESPONSE_BODY,
              Base64.encodeToString(streamBytes, Base64.NO_WRAP));
        } else {
          resultString = new String(streamBytes, "UTF-8");
        }
        // This is checked after reading so the server's error body can be the cause; the code is
        // the HTTP status.
        if (!FetchHttpUrl.isRequestSuccessful(postConn)) {
          // Server-side error.
          return FetchHttpUrl.jsonError(
              postConn.getResponseMessage(), resultString, fetchHttpUrl.resultCode);
        }
      } catch (UnsupportedEncodingException e) {
        fetchHttpUrl.resultCode = FetchHttpUrl.ENCODING_ERROR;
        return FetchHttpUrl.jsonError("Bad Encoding", new String(streamBytes), fetchHttpUrl.resultCode);
      } catch (IOException e) {
        fetchHttpUrl.resultCode = FetchHttpUrl.IO_ERROR;
        return FetchHttpUrl.jsonError("IOException", e.getMessage(), fetchHttpUrl.resultCode);
      }

      try {
        // An empty body, as with a 204 response, becomes an empty object. A body that is not a
        // JSON object, such as an array, yields JSON_ERROR.
        return new JSONObject((resultString.length() == 0) ? "{}" : resultString);
      } catch (JSONException e) {
        fetchHttpUrl.resultCode = FetchHttpUrl.JSON_ERROR;
        return FetchHttpUrl.jsonError("Invalid JSON", resultString, fetchHttpUrl.resultCode);
      }
    }

    private byte[] readResponse(HttpURLConnection postConn) throws IOException {
      byte[] streamBytes;
      try {
        streamBytes = FetchHttpUrl.readStream(postConn.getInputStream());
      } catch (InterruptedIOException e) {
        throw e;
      } catch (IOException e) {
        streamBytes = FetchHttpUrl.readStream(postConn.getErrorStream());
      } finally {
        // This runs on success and on failure, so the connection is released even when reading
        // throws.
        postConn.disconnect();
      }
      return streamBytes;
    }

    HttpURLConnection doConnect(HttpURLConnection conn) throws IOException {
      conn.connect();
      return conn;
    }
  }
}
