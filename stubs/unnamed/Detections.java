// Stand-in for the Mobile Vision Detector.Detections (play-services-vision, not served): the items
// found in one frame by id.
package unnamed;

import android.util.SparseArray;

public class Detections<T> {
    public final SparseArray<T> detectedItems;

    public Detections(SparseArray<T> detectedItems) {
        this.detectedItems = detectedItems;
    }
}
