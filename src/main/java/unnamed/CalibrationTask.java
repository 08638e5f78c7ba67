/*
 * Removes the calibration listener from the tracker. Unless calibration was already recorded in
 * preferences, it then logs a calibration status carrying the current sample count.
 */
package unnamed;

final class CalibrationTask implements Runnable {
    private final ActivityCalibrationCallback callback;

    CalibrationTask(ActivityCalibrationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.manager.sharedHeapDumper
                .removeListener(this.callback.manager.activityCalibrationCallback);

        // BackgroundSampleTask sets this flag once the calibrator reports it is calibrated.
        if (!this.callback.manager.preferences
                .getBoolean("primes.miniheapdump.isCalibrated", false)) {
            PrimesUtils.logDebug("MiniHeapDumpMetric", "Logging calibration status",
                         new Object[0]);
            CalibrationStatus calibrationMetric = (CalibrationStatus) CalibrationStatus.newBuilder()
                    .setSampleCount(this.callback.manager.samplingThreshold.samples.size())
                    .g();

            this.callback.manager.logCalibration(calibrationMetric);
        }
    }
}
