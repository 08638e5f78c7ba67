package unnamed;

/**
 * A simple class that holds the global renderer object.
 */
public final class RendererHolder {

  /**
   * One renderer shared by every caller. setRenderer replaces it for all later reads.
   */
  public static Renderer renderer = new DefaultRenderer();

  /**
   * Sets the renderer.
   */
  public static void setRenderer(Renderer renderer) {
    RendererHolder.renderer = renderer;
  }

}
