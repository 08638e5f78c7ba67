/*
 * Measures download speed between the phone and the group's root access point. start() asks the
 * service, through an UpdateHelper, to enable the test on the access point. On success,
 * doSpeedTest() runs a socket read on a background executor while a Handler-posted runnable
 * samples the Wi-Fi frequency every few seconds on the constructing thread's looper. The outcome
 * reaches Callback as either testComplete, with bits per second and the band-check flags, or
 * testFailed. enableTestTask, testTask and checkBandRunnable are the shared state; cancel() clears
 * all three.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.factory.CommonDependencies;
import com.google.api.services.accesspoints.v2.model.AccessPoint;
import com.google.api.services.accesspoints.v2.model.EnableLocalSpeedTestRequest;
import com.google.api.services.accesspoints.v2.model.EnableLocalSpeedTestResponse;
import com.google.api.services.accesspoints.v2.model.Group;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import chromeos.ap.nano.SpeedTest;
import chromeos.ap.nano.SpeedTest$LocalSpeedTestRequest;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.protobuf.nano.MessageNano;

/**
 * Runs download speed test on the device/AP connection.
 * Read in the start() method for an overview on how this works.
 */
class LocalSpeedTest {
    /**
     * The 5 s limit below applies only to the socket connect call.
     */
    private static final String SPEED_TEST_HOST = "router.example";
    private static final int SPEED_TEST_PORT = 2001;
    private static final int SPEED_TEST_TIMEOUT_MS = 5 * 1000;
    private static final int SPEED_TEST_DURATION_S = 15;
    /**
     * Each read call asks for up to 256 KiB (262,144 bytes).
     */
    private static final int SPEED_TEST_BUFFER_SIZE = 256 * 1024;
    /**
     * 15 s × 0.15 × 1000 gives a warm-up window of 2,250 ms.
     */
    private static final double WARM_UP_FRACTION = 0.15;
    /**
     * A null duration tells readAndDiscard to keep reading until the stream ends.
     */
    @VisibleForTesting static final Double UNSPECIFIED_DURATION = null;

    // How frequently to check if the device is connected on the 2.4GHz band
    private static final int BAND_CHECK_INTERVAL_S = 3;

    /**
     * Callback for the status of the local speed test.
     */
    interface Callback {
        /**
         * result is in bits per second. didPerformBandChecks is false when no frequency sample was
         * taken, for example below API 21.
         */
        void testComplete(long result, boolean didPerformBandChecks, boolean connectedTo2400Mhz);

        void testFailed();
    }

    /**
     * Local speed test statistics.
     */
    static class ReadResults {
        final long bytesRead;
        final long durationMs;
        /**
         * True when read returned -1 before the time window closed.
         */
        final boolean eosReached;

        ReadResults(long bytesRead, long durationMs, boolean eosReached) {
            this.bytesRead = bytesRead;
            this.durationMs = durationMs;
            this.eosReached = eosReached;
        }

        /**
         * Converts milliseconds to seconds, e.g. 2,250 ms gives 2.25 s.
         */
        double getDurationSec() {
            return ((double) this.durationMs) / 1000;
        }

        double getSpeedMBps() {
            // Bytes divided by 1,048,576 per second; e.g. 2,097,152 bytes over 2.0 s gives 1.0
            // MBps. Used only for logging.
            return this.bytesRead / 1024d / 1024 / getDurationSec();
        }
    }

    private final Context context;
    private final Group group;
    private final WifiManager wifiManager;
    @VisibleForTesting final Callback callback;
    private final Clock clock;
    @VisibleForTesting @Nullable UpdateHelper<EnableLocalSpeedTestResponse> enableTestTask;

    // These fields are needed to perform periodic band checks of the connection to
    // determine whether the device ever connects on the 2.4GHz band.
    @VisibleForTesting boolean hasConnectedTo2400Mhz;
    @VisibleForTesting boolean hasPerformedBandChecks;
    @VisibleForTesting Runnable checkBandRunnable;
    /**
     * Created in the constructor, so it posts band checks to the looper of the thread that built
     * this object.
     */
    @VisibleForTesting final Handler handler;

    /**
     * Set only by doSpeedTest; a non-null value lets cancel() stop the socket phase.
     */
    private AsyncTask<Void, Void, Long> testTask;

    LocalSpeedTest(Context context, Group group, Callback callback) {
        this.callback = callback;
        this.context = context;
        this.group = group;
        clock = DependencyFactory.get().getClock();
        handler = new Handler();
        wifiManager = CommonDependencies.get().getWifiManager(context);
    }

    /**
     * Kicks off the local speed test asynchronously.
     * High level algorithm:
     * 1) run /v2/accesspoints/<ap_id>/localSpeedTest and wait for the operation to complete,
     * i.e. AP has been notified that it should start speed test
     * 2) open a socket to SPEED_TEST_HOST:SPEED_TEST_PORT
     * 3) send over a protobuf containing the test duration and the test type
     * 4) read and throw away the warm-up data
     * 5) measure speed of the rest of the test; avg = (SIZE/DUR)*8 (bits/s)
     * 6) while waiting for the socket response, periodically check the OTA frequency
     */
    void start() {
        UpdateHelper.Callback enableTestCallback = new UpdateHelper.Callback() {
            @Override
            public void onRequestQueued() {}

            @Override
            public void onBeforeTerminalCallback() {
                // Cleared before any terminal handler runs, so a later cancel() does not cancel a
                // task that has already finished.
                enableTestTask = null;
            }

            @Override
            public void onSuccess() {
                Logger.i("Successfully enabled speed test on the AP.");
                // Continues the chain: the socket test begins only after the access point's enable
                // operation has succeeded.
                doSpeedTest();
            }

            @Override
            public void onGroupOffline() {
                Logger.w("Device offline during local speed test");
                // Every non-success outcome of the enable step reports testFailed with no retry
                // here.
                callback.testFailed();
            }

            @Override
            public void onRequestFailed(Exception e) {
                Logger.w("Request failed while enabling local speed test");
                callback.testFailed();
            }

            @Override
            public void onGetOperationStateFailed() {
                Logger.w("Request state fetch failed while enabling local speed test");
                callback.testFailed();
            }

            @Override
            public void onRecoverable() {
                Logger.w("Recoverable exception while enabling local speed test");
                callback.testFailed();
            }
        };

        enableTestTask = new UpdateHelper<EnableLocalSpeedTestResponse>(context, group,
                enableTestCallback) {
            @Override
            protected AbstractGoogleClientRequest<EnableLocalSpeedTestResponse> getUpdateRequest() {
                // The test is enabled on the group's root access point, looked up each time the
                // request is built.
                AccessPoint accessPoint = GroupHelper.extractGroupRoot(group);
                return accesspoints.accesspoints().localSpeedTest(
                        accessPoint.getId(), new EnableLocalSpeedTestRequest());
            }

            @Override
            protected List<UpdateOperation> getOperationsFromResponse(
                    EnableLocalSpeedTestResponse response) {

                List<UpdateOperation> operations = new ArrayList<>();
                // Wraps the response's single operation so UpdateHelper can track it until it
                // completes.
                operations.add(new UpdateOperation(response.getOperation()));
                return operations;
            }
        };
        enableTestTask.executeOnThreadPool();
    }

    @VisibleForTesting
    final void doSpeedTest() {
        testTask = new AsyncTask<Void, Void, Long>() {
            @Override
            protected Long doInBackground(Void... ignored) {
                Logger.i("Starting local speed test");
                Socket socket = null;
                try {
                    SpeedTest$LocalSpeedTestRequest request = new SpeedTest$LocalSpeedTestRequest();
                    request.durationSeconds = SPEED_TEST_DURATION_S;
                    // Both request fields are sent as given; the access point reads the test
                    // length from durationSeconds.
                    request.type = 1;

                    socket = DependencyFactory.get().createSocket();
                    // The request is written only after connect succeeds. A connect timeout
                    // surfaces as an IOException and ends in failure.
                    socket.connect(new InetSocketAddress(SPEED_TEST_HOST, SPEED_TEST_PORT),
                            SPEED_TEST_TIMEOUT_MS);

                    // Write request to socket
                    OutputStream outputStream = socket.getOutputStream();
                    byte[] request_bytes = MessageNano.toByteArray(request);

                    // Nano does not write the length of the request.
                    DataOutputStream dataOut = new DataOutputStream(outputStream);
                    // Prefixes the payload with its length as a 4-byte big-endian int.
                    // DataOutputStream writes straight through, so the prefix reaches the socket
                    // before the bytes written next.
                    dataOut.writeInt(request_bytes.length);
                    outputStream.write(request_bytes);

                    // Read warm-up data
                    InputStream inStream = socket.getInputStream();
                    // Data from the first 2,250 ms is read but not counted, so slow start-up does
                    // not lower the measured speed.
                    double warm_up_threshold_ms = SPEED_TEST_DURATION_S * WARM_UP_FRACTION * 1000;
                    ReadResults results =
                            readAndDiscard(inStream, warm_up_threshold_ms);
                    Logger.i(String.format("Warmup done. Read: %d bytes. Duration: %f s. "
                                    + "Speed: %f MBps", results.bytesRead, results.getDurationSec(),
                            results.getSpeedMBps()));
                    // A stream that closes during warm-up leaves nothing to measure; returning
                    // null leads onPostExecute to report testFailed.
                    if (results.eosReached) {
                        Logger.w("Connection closed during warm-up. Aborting test.");
                        return null;
                    }

                    // Read real data
                    results = readAndDiscard(inStream, UNSPECIFIED_DURATION);
                    // The measured phase has no time limit and reads until the sender closes the
                    // stream.
                    Logger.i(String.format("Local speed test done. Read: %d bytes. "
                                    + "Duration: %f s. "
                                    + "Speed: %f MBps", results.bytesRead, results.getDurationSec(),
                            results.getSpeedMBps()));
                    // Shifting left by 3 multiplies bytes by 8 to get bits. For example,
                    // 10,000,000 bytes over 5.0 s gives 80,000,000 / 5.0 = 16,000,000 bits per
                    // second.
                    long speedBps = (long)((results.bytesRead << 3) / results.getDurationSec());
                    return speedBps;
                } catch (UnknownHostException e) {
                    Logger.w("Error running local speed test", e);
                } catch (IOException e) {
                    Logger.w("Error running local speed test", e);
                } finally {
                    // Closed on every path, including success and caught errors, so no socket is
                    // left open.
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException e) {
                            Logger.w("Error closing local speed test socket", e);
                        }
                    }
                }
                // Reached only after a caught exception; null is the failure signal for
                // onPostExecute.
                return null;
            }

            @Override
            protected void onPostExecute(Long result) {
                // Runs on the UI thread. After cancel(), AsyncTask does not call this method, so
                // neither callback fires.
                if (result == null) {
                    // No final frequency sample is taken on failure, because the band flags are
                    // not reported.
                    stopPeriodicBandChecks(false /* checkConnectedState */);
                    callback.testFailed();
                } else {
                    // Takes one last sample before reporting, so a 2.4 GHz connection at the very
                    // end still counts.
                    stopPeriodicBandChecks(true /* checkConnectedStatus */);
                    callback.testComplete(result, hasPerformedBandChecks, hasConnectedTo2400Mhz);
                }
            }
        };
        // call this synchronously so we can check the OTA frequency continually as we run the test.
        startPeriodicBandChecks();

        // Band checks are already running when the task is submitted, so they cover the whole
        // socket phase.
        testTask.executeOnExecutor(DependencyFactory.get().getExecutor());
    }


    @VisibleForTesting
    void startPeriodicBandChecks() {
        checkBandRunnable = new Runnable() {
            @Override
            public void run() {
                checkIfConnectedTo2400Mhz();
                // Reschedules itself every 3,000 ms until stopPeriodicBandChecks removes it from
                // the handler.
                handler.postDelayed(checkBandRunnable,
                        TimeUnit.SECONDS.toMillis(BAND_CHECK_INTERVAL_S));
            }
        };
        // The first check runs immediately on the calling thread; later checks are posted to
        // handler.
        checkBandRunnable.run();
    }

    @VisibleForTesting
    void stopPeriodicBandChecks(boolean checkConnectedState) {
        if (checkConnectedState) {
            checkIfConnectedTo2400Mhz();
        }

        if (checkBandRunnable != null) {
            // removeCallbacks drops the pending repost. Nulling the field makes repeat calls, for
            // example from cancel after completion, do nothing.
            handler.removeCallbacks(checkBandRunnable);
            checkBandRunnable = null;
        }
    }

    @VisibleForTesting
    void checkIfConnectedTo2400Mhz() {
        // The flag is sticky: one 2.4 GHz sample keeps it true even if later samples show another
        // band.
        if (isConnectedTo2400Mhz()) {
            hasConnectedTo2400Mhz = true;
        }
    }

    @VisibleForTesting
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    boolean isConnectedTo2400Mhz() {
        // WifiInfo.getFrequency exists only from Lollipop, so older devices never set
        // hasPerformedBandChecks and always report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            hasPerformedBandChecks = true;
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                int connectionFreq = connectionInfo.getFrequency();
                Logger.i("Frequency during speed test: %dMHz", connectionFreq);
                // Integer division keeps the hundreds of MHz. For example, 2412 / 100 = 24 counts
                // as 2.4 GHz, while 5180 / 100 = 51 does not.
                return connectionFreq / 100 == 24;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    void cancel() {
        if (enableTestTask != null) {
            enableTestTask.cancel();
            enableTestTask = null;
        }
        if (testTask != null) {
            // Without interrupt, a blocking read may keep running in the background, but
            // cancellation stops onPostExecute from reporting a result.
            testTask.cancel(false /* interrupt */);
            testTask = null;
        }
        // Passing false skips a last frequency sample, since no result will be reported.
        stopPeriodicBandChecks(false /* checkConnectedState */);
    }

    /**
     * Continually reads from the given input stream until the entire duration has elapsed or
     * the end of stream is reached.
     * @param durationMs          The number of ms to read for. If null, then reads until end of
     *                            stream.
     */
    @VisibleForTesting
    final ReadResults readAndDiscard(InputStream inStream, Double durationMs)
            throws IOException {
        byte[] readBuffer = new byte[SPEED_TEST_BUFFER_SIZE];
        long totalBytesRead = 0;
        long startTime = clock.getCurrentTime();
        boolean eosReached = false;
        // The time limit is checked only between reads, so one blocking read can run past
        // durationMs.
        while ((durationMs == null || clock.getCurrentTime() - startTime < durationMs) &&
                !eosReached) {
            int readCount = inStream.read(readBuffer);
            if (readCount == -1) {
                eosReached = true;
            } else {
                totalBytesRead += readCount;
            }
        }
        // The returned duration is measured after the last read. It can therefore exceed
        // durationMs, and the speed uses this actual elapsed time.
        long durationMs2 = clock.getCurrentTime() - startTime;
        return new ReadResults(totalBytesRead, durationMs2, eosReached);
    }
}
