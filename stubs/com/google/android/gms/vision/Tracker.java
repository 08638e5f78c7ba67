// Stand-in for the Mobile Vision Tracker (play-services-vision, not served): follows one detected
// item from frame to frame.
package com.google.android.gms.vision;

import unnamed.Detections;

public class Tracker<T> {
    public void onNewItem(int id, T item) {
    }

    public void onUpdate(Detections<T> detections, T item) {
    }

    public void onMissing(Detections<T> detections) {
    }

    public void onDone() {
    }
}
