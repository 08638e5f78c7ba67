/*
 * Animatable Property that reads an ImageView's image matrix into one reused Matrix and writes a
 * Matrix value back through setImageMatrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/** Property to set and receive the {@code imageMatrix} property on an {@link ImageView}. */
public final class ImageMatrixProperty extends Property {

    private final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public Object get(Object obj) {
        // Each get overwrites the same Matrix object, so a caller that keeps an earlier result
        // must copy it first.
        ImageView imageView = (ImageView) obj;
        matrix.set(imageView.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(Object obj, Object value) {
        ImageView imageView = (ImageView) obj;
        imageView.setImageMatrix((Matrix) value);
    }
}
