// Stand-in for the Mobile Vision Detector.Detections (play-services-vision, not served) under its
// obfuscated name: the items found in one frame by id (a).
package unnamed;

import android.util.SparseArray;

public class Detections<T> {
    public final SparseArray<T> a;

    public Detections(SparseArray<T> detectedItems) {
        this.a = detectedItems;
    }
}
