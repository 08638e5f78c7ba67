package unnamed;

import android.content.Context;

/**
 * Volatile fields make writes from one thread visible to readers on others.
 */
public final class StamperConfig {

  /** The Application context */
  public volatile Context context;

  /** The label value provider. */
  public volatile Supplier<LabelValue> extensionProvider;

  StamperConfig(){
  }
}
