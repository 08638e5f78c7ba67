package unnamed;

/**
 * A {@link ChartAttachable} for panning a chart.
 */
public final class PanHandler<T, D> implements AnimationListener, ChartAttachable<T, D> {

  /** Key marking that a pan is in progress. */
  public static final Key IS_PANNING = new Key("aplos.isPanning", (byte) 0);

  @Override
  public final void attach(ChartView<T, D> chart) {
    throw new NoSuchMethodError();
  }

  @Override
  public final void detach(ChartView<T, D> chart) {
    throw new NoSuchMethodError();
  }

  @Override
  public final void setAnimationPercent(float percent) {
    throw new NoSuchMethodError();
  }
}
