// Stand-in for the Mobile Vision Detector (play-services-vision, not served) under its obfuscated
// name: hands what it detects in a frame to its processor (b), guarded by a (the lock).
package unnamed;

public abstract class Detector<T> {
    public final Object a = new Object();
    public FocusingProcessor<T> b;

    /** Whether the detector can run; false while its dependencies are not yet on the device. */
    public abstract boolean a();

    /** Detections from one frame, as the camera source hands them on. */
    public void receiveDetections(Detections<T> detections) {
        synchronized (a) {
            if (b != null) {
                b.receiveDetections(detections);
            }
        }
    }

    public void release() {
        synchronized (a) {
            if (b != null) {
                b.release();
                b = null;
            }
        }
    }
}
