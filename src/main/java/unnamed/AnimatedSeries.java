/*
 * Extends Series with a progress value and a Frame, each with a getter and a setter.
 */
package unnamed;

public interface AnimatedSeries<T, D> extends Series<T, D> {
	float getProgress();
	void setFrame(Frame<T, D> frame);
	Frame<T, D> getFrame();
	void setProgress(float progress);
}
