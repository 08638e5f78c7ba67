package unnamed;

/**
 * Told how far a chart animation has come, from 0 to 1.
 */
public interface AnimationListener {
    void setAnimationPercent(float percent);
}
