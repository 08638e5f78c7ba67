/*
 * Takes one total-PSS reading and feeds it to the manager's heap sampling. Once the calibrator
 * reports it is calibrated, it records that state in preferences and logs where this reading
 * ranks.
 */
package unnamed;

final class BackgroundSampleTask implements Runnable {
    private final ActivityStartCallback callback;

    BackgroundSampleTask(ActivityStartCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The application is read through the DeferredTaskManager view of the manager.
        int pssKb = MemoryUsageCapture.getTotalPssKb(
                ((DeferredTaskManager) this.callback.manager).application);
        PrimesUtils.logDebug(
                "MiniHeapDumpMetric", new StringBuilder(36).append("Background total pss kb: ").append(
                        pssKb).toString(),
                new Object[0]);

        this.callback.manager.sampleHeap(pssKb);
        MiniHeapDumpManager manager = this.callback.manager;
        // Runs after sampleHeap, so the rank below already includes this reading. The preference
        // flag is rewritten on every calibrated sample.
        if (manager.samplingThreshold.isCalibrated()) {
            manager.preferences.edit()
                    .putBoolean("primes.miniheapdump.isCalibrated", true).apply();
            CalibrationStatus calibrationMetric = (CalibrationStatus) CalibrationStatus.newBuilder()
                    .setPercentile((float) manager.samplingThreshold.getPercentileRank(pssKb))
                    .g();
            manager.logCalibration(calibrationMetric);
        }
    }
}
