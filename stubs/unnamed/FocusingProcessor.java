// Stand-in for the Mobile Vision FocusingProcessor (play-services-vision, not served): keeps
// following one item, chosen by selectFocus, until it has been missing from a few frames in a row.
package unnamed;

import com.google.android.gms.vision.Tracker;

public abstract class FocusingProcessor<T> {
    private static final int MAX_GAP_FRAMES = 3;

    private final Detector<T> detector;
    private final Tracker<T> tracker;
    private boolean focused;
    private int focusId;
    private int missingFrames;

    public FocusingProcessor(Detector<T> detector, Tracker<T> tracker) {
        this.detector = detector;
        this.tracker = tracker;
    }

    /** Chooses the id of the item to follow among detections that hold at least one item. */
    public abstract int selectFocus(Detections<T> detections);

    public void receiveDetections(Detections<T> detections) {
        if (!focused) {
            if (detections.detectedItems.size() == 0) {
                return;
            }
            focusId = selectFocus(detections);
            focused = true;
            missingFrames = 0;
            tracker.onNewItem(focusId, detections.detectedItems.get(focusId));
        }
        T item = detections.detectedItems.get(focusId);
        if (item != null) {
            missingFrames = 0;
            tracker.onUpdate(detections, item);
            return;
        }
        tracker.onMissing(detections);
        if (++missingFrames > MAX_GAP_FRAMES) {
            tracker.onDone();
            focused = false;
        }
    }

    public void release() {
        if (focused) {
            tracker.onDone();
            focused = false;
        }
    }
}
