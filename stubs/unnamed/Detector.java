// Stand-in for the Mobile Vision Detector (play-services-vision, not served): hands what it
// detects in a frame to its processor, guarded by the processor lock.
package unnamed;

public abstract class Detector<T> {
    public final Object processorLock = new Object();
    public FocusingProcessor<T> processor;

    /** Whether the detector can run; false while its dependencies are not yet on the device. */
    public abstract boolean isOperational();

    /** Detections from one frame, as the camera source hands them on. */
    public void receiveDetections(Detections<T> detections) {
        synchronized (processorLock) {
            if (processor != null) {
                processor.receiveDetections(detections);
            }
        }
    }

    public void release() {
        synchronized (processorLock) {
            if (processor != null) {
                processor.release();
                processor = null;
            }
        }
    }
}
