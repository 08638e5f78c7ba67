/*
 * Measures download throughput from the group's root access point to this phone over a raw TCP
 * socket. start() first asks the backend, through an UpdateHelper operation, to enable the test on
 * the root AP. Only that operation's onSuccess leads to doSpeedTest(), which reads from the socket
 * on a background AsyncTask while a Handler-driven runnable samples the Wi-Fi band every few
 * seconds. The task's result, bits per second or null, stops the sampling and goes to Callback
 * together with the two band flags. cancel() can be called at any stage and tears down whichever
 * task is live, plus the sampling.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import com.google.android.apps.access.wifi.consumer.app.UpdateHelper;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.libraries.access.factory.CommonDependencies;
import com.google.common.collect.ImmutableList;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import chromeos.ap.nano.SpeedTest$LocalSpeedTestRequest;

import unnamed.AppLogger;
import unnamed.EnableLocalSpeedTestRequest;
import unnamed.EnableLocalSpeedTestResponse;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.NetworkSettingsServiceMethods;
import com.google.protobuf.nano.MessageNano;
import unnamed.MethodDescriptor;

/** Runs the local speed test that sends traffic from onhub to the phone. */
class LocalSpeedTest {

  // Size of the buffer we use to read the data.
  public static final int SPEED_TEST_BUFFER_SIZE = 256 * 1024;
  /**
   * Seconds of traffic asked of the AP, and also the base from which the warm-up window is
   * computed.
   */
  public static final int SPEED_TEST_DURATION_S = 15;
  /**
   * Share of SPEED_TEST_DURATION_S whose data is discarded before measuring: 15 * 0.15 * 1000
   * gives a 2250 ms warm-up.
   */
  public static final double WARM_UP_FRACTION = 0.15;
  public static final int BAND_CHECK_INTERVAL_S = 3;
  public static final String SPEED_TEST_HOST = "onhub.here";
  public static final int SPEED_TEST_PORT = 2001;
  public static final int SPEED_TEST_TIMEOUT_MS = 5 * 1000;
  /**
   * Passing this null to readAndDiscard makes it read until the peer closes the stream instead of
   * stopping on a timer.
   */
  public static final Double UNSPECIFIED_DURATION = null;

  public final Context context;
  public final Group group;
  public final JetstreamGrpcOperation$Factory grpcFactory;
  public final Callback callback;
  public final Clock clock;
  /**
   * Created in the constructor, so it posts to the looper of the thread that built this object;
   * all band checks run there.
   */
  public final Handler handler;
  public final WifiManager wifiManager;

  /**
   * Non-null only while the enable operation is pending; onBeforeTerminalCallback and cancel()
   * clear it.
   */
  public UpdateHelper<EnableLocalSpeedTestRequest, EnableLocalSpeedTestResponse> enableTestTask;

  public AsyncTask<Void, Void, Long> testTask;

  public Runnable checkBandRunnable;
  /**
   * Becomes true only when a check actually queried WifiManager, which needs Lollipop or later, so
   * callers can tell an unchecked run from one that never saw 2.4 GHz.
   */
  public boolean hasPerformedBandChecks;
  /**
   * Sticky: once any sample sees 2.4 GHz it stays true for the life of this instance, even if the
   * phone later moves to another band.
   */
  public boolean hasConnectedTo2400Mhz;

  LocalSpeedTest(
      Context context,
      Group group,
      JetstreamGrpcOperation$Factory grpcFactory,
      Callback callback) {
    this.callback = callback;
    this.context = context;
    this.group = group;
    this.grpcFactory = grpcFactory;
    this.clock = DependencyFactory.get().getClock();
    this.handler = new Handler();
    this.wifiManager = CommonDependencies.get().getWifiManager(context);
  }

  void start() {
    enableTestTask =
        new UpdateHelper<EnableLocalSpeedTestRequest, EnableLocalSpeedTestResponse>(
            context,
            group,
            grpcFactory,
            new UpdateHelper.Callback() {
              @Override
              public void onRequestQueued() {}

              @Override
              public void onBeforeTerminalCallback() {
                // Dropping the reference here keeps cancel() from cancelling a helper that has
                // already finished.
                enableTestTask = null;
              }

              @Override
              public void onSuccess() {
                AppLogger.info(null, "Successfully enabled speed test on the AP.");
                // Only a successful enable leads on to the socket test; each failure path below
                // ends at testFailed without any measurement.
                doSpeedTest();
              }

              @Override
              public void onGroupOffline() {
                AppLogger.warning(null, "Device offline during local speed test");
                callback.testFailed();
              }

              @Override
              public void onRequestFailed(Exception e) {
                AppLogger.warning(null, "Request failed while enabling local speed test");
                callback.testFailed();
              }

              @Override
              public void onGetOperationStateFailed() {
                AppLogger.warning(
                    null, "Request state fetch failed while enabling local speed test");
                callback.testFailed();
              }
            }) {
          @Override
          protected EnableLocalSpeedTestRequest getUpdateRequest() {
            return EnableLocalSpeedTestRequest.newBuilder()
                .setApId(GroupHelper.extractGroupRoot(group).getId())
                .build();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(EnableLocalSpeedTestResponse response) {
            return ImmutableList.of(response.getOperation());
          }

          @Override
          protected MethodDescriptor<EnableLocalSpeedTestRequest, EnableLocalSpeedTestResponse>
              getMethodDescriptor() {
            return NetworkSettingsServiceMethods.getEnableLocalSpeedTestMethod();
          }
        };
    enableTestTask.executeOnThreadPool();
  }

  final void doSpeedTest() {
    testTask =
        new AsyncTask<Void, Void, Long>() {
          @Override
          protected Long doInBackground(Void... params) {
            AppLogger.info(null, "Starting local speed test");
            Socket socket = null;
            try {
              SpeedTest$LocalSpeedTestRequest req = new SpeedTest$LocalSpeedTestRequest();
              req.durationSeconds = SPEED_TEST_DURATION_S;
              req.type = 1;
              socket = DependencyFactory.get().createSocket();
              socket.connect(
                  new InetSocketAddress(SPEED_TEST_HOST, SPEED_TEST_PORT), SPEED_TEST_TIMEOUT_MS);
              OutputStream stream = socket.getOutputStream();
              byte[] bytes = MessageNano.toByteArray(req);

              // Send over the request
              DataOutputStream dataStream = new DataOutputStream(stream);
              // Framing: writeInt sends the length as four big-endian bytes, then the serialized
              // request follows on the same stream, so a 6-byte request goes out as 00 00 00 06
              // followed by those six bytes.
              dataStream.writeInt(bytes.length);
              stream.write(bytes);

              InputStream socketInputStream = socket.getInputStream();

              // Give TCP some time to "warm up", then start measuring.
              ReadResults warmUpResults =
                  readAndDiscard(
                      socketInputStream, SPEED_TEST_DURATION_S * WARM_UP_FRACTION * 1000);
              AppLogger.info(
                  null,
                  "Warmup done. Read: %d bytes. Duration: %f s. Speed: %f MBps",
                  warmUpResults.bytesRead,
                  warmUpResults.getDurationSec(),
                  warmUpResults.getSpeedMBps());

              // A close before the 2250 ms window elapsed leaves nothing to measure, so the run is
              // reported as a failure rather than as a low speed.
              if (warmUpResults.eosReached) {
                AppLogger.warning(null, "Connection closed during warm-up. Aborting test.");
                return null;
              }

              // The measured phase has no timer; it reads until the AP closes the connection, and
              // the warm-up bytes are excluded from its count.
              ReadResults results = readAndDiscard(socketInputStream, UNSPECIFIED_DURATION);
              AppLogger.info(
                  null,
                  String.format(
                      "Local speed test done. Read: %d bytes. Duration: %f s. Speed: %f MBps",
                      results.bytesRead, results.getDurationSec(), results.getSpeedMBps()));
              // Bytes become bits per second: 100,000,000 bytes over 12.5 s gives 800,000,000 /
              // 12.5 = 64,000,000, and the double quotient is truncated to long.
              return (long) (8 * results.bytesRead / results.getDurationSec());
            } catch (UnknownHostException e) {
              AppLogger.warning(null, "Error running local speed test", e);
              return null;
            } catch (IOException e) {
              AppLogger.warning(null, "Error running local speed test", e);
              return null;
            } finally {
              // Closing in finally covers success, the early warm-up return and both exception
              // paths.
              if (socket != null) {
                try {
                  socket.close();
                } catch (IOException e) {
                  AppLogger.warning(null, "Error closing local speed test socket", e);
                }
              }
            }
          }

          @Override
          protected void onPostExecute(Long speed) {
            // On failure no final band sample is taken; sampling just stops.
            if (speed == null) {
              stopPeriodicBandChecks(false);
              callback.testFailed();
            } else {
              // The final sample makes the band at completion count, even if it changed since the
              // last 3 s tick.
              stopPeriodicBandChecks(true);
              callback.testComplete(
                  speed,
                  /*hasPerformedBandChecks=*/ hasPerformedBandChecks,
                  /*hasConnectedTo2400Mhz=*/ hasConnectedTo2400Mhz);
            }
          }
        };
    // Sampling starts before the task is queued, so one sample is always taken on the calling
    // thread before any traffic flows.
    startPeriodicBandChecks();
    testTask.executeOnExecutor(DependencyFactory.get().getExecutor());
  }

  /**
   * Periodically checks if the device is connected to a 2.4Ghz AP during the operation. This
   * happens every BAND_CHECK_INTERVAL_S seconds.
   */
  void startPeriodicBandChecks() {
    checkBandRunnable =
        new Runnable() {
          @Override
          public void run() {
            checkIfConnectedTo2400Mhz();
            // Rescheduling goes through the field, so stopPeriodicBandChecks can break the chain
            // with removeCallbacks and by nulling it; the interval is 3 * 1000 = 3000 ms.
            handler.postDelayed(checkBandRunnable, TimeUnit.SECONDS.toMillis(BAND_CHECK_INTERVAL_S));
          }
        };
    // The first check runs synchronously instead of through the handler.
    checkBandRunnable.run();
  }

  void stopPeriodicBandChecks(boolean runFinalCheck) {
    if (runFinalCheck) {
      checkIfConnectedTo2400Mhz();
    }
    // The null check lets stop run twice, for example from onPostExecute and then from cancel(),
    // without harm.
    if (checkBandRunnable != null) {
      handler.removeCallbacks(checkBandRunnable);
      checkBandRunnable = null;
    }
  }

  void checkIfConnectedTo2400Mhz() {
    boolean currentlyRunningIn2400Mhz = isConnectedTo2400Mhz();
    if (currentlyRunningIn2400Mhz) {
      hasConnectedTo2400Mhz = true;
    }
  }

  boolean isConnectedTo2400Mhz() {
    // WifiInfo.getFrequency exists only from Lollipop; below that the result is false and
    // hasPerformedBandChecks is left untouched.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      hasPerformedBandChecks = true;
      WifiInfo info = wifiManager.getConnectionInfo();
      if (info != null) {
        int frequency = info.getFrequency();
        AppLogger.info(null, "Frequency during speed test: %dMHz", frequency);
        // Integer division keeps the hundreds: 2412 and 2484 MHz give 24 (true), while 5180 MHz
        // gives 51 (false).
        return frequency / 100 == 24;
      }
    }
    return false;
  }

  void cancel() {
    if (enableTestTask != null) {
      enableTestTask.cancel();
      enableTestTask = null;
    }
    if (testTask != null) {
      // cancel(false) does not interrupt a blocked read, but a cancelled AsyncTask skips
      // onPostExecute, so no Callback method fires afterwards.
      testTask.cancel(false);
      testTask = null;
    }
    // Sampling stops without a final check, since no result will be reported.
    stopPeriodicBandChecks(false);
  }

  /**
   * Reads and discards data from the stream until the given time has passed (or, if it is null,
   * until the end of the stream is reached).
   */
  final ReadResults readAndDiscard(InputStream stream, Double stopTimeMs) throws IOException {
    int numRead;
    long totalRead = 0;
    byte[] buf = new byte[SPEED_TEST_BUFFER_SIZE];
    long startTimeMs = clock.getCurrentTime();
    boolean eosReached = false;
    while (stopTimeMs == null || clock.getCurrentTime() - startTimeMs < stopTimeMs) {
      numRead = stream.read(buf);
      if (numRead != -1) {
        totalRead += numRead;
      } else {
        eosReached = true;
        break;
      }
    }
    long durationMs = clock.getCurrentTime() - startTimeMs;
    return new ReadResults(totalRead, durationMs, eosReached);
  }

  /** Callback interface for onhub speed test. */
  interface Callback {

    /** Method to call when the local speed test was completed successfully. */
    void testComplete(
        long speed, boolean hasPerformedBandChecks, boolean hasConnectedTo2400MhzDuringTest);

    /** Method to call when the local speed test failed. */
    void testFailed();
  }

  /** Value type for local speed test read results. */
  static class ReadResults {

    public final long bytesRead;
    public final long durationMs;
    public final boolean eosReached;

    ReadResults(long bytesRead, long durationMs, boolean eosReached) {
      this.bytesRead = bytesRead;
      this.durationMs = durationMs;
      this.eosReached = eosReached;
    }

    double getDurationSec() {
      // Converts milliseconds to seconds: 1500 ms gives 1.5.
      return durationMs / 1000.0;
    }

    double getSpeedMBps() {
      // Mebibytes per second: 10,485,760 bytes over 2.0 s gives 10 / 2 = 5.0.
      return bytesRead / 1024.0 / 1024.0 / getDurationSec();
    }
  }
}
