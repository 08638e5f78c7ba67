// Stand-in for the QR scanning library's camera preview callback (not served): how the preview
// tells its screen whether the camera started.
package unnamed;

public interface CameraPreviewListener {
    void previewReady();

    void previewFailed();

    void sourceFailed();
}
