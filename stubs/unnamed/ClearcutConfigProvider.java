// Stand-in for the monitoring library's provider of the Clearcut upload settings; there are none.
package unnamed;

import javax.inject.Provider;

public final class ClearcutConfigProvider implements Provider<Object> {
    public static final ClearcutConfigProvider INSTANCE = new ClearcutConfigProvider();

    @Override
    public Object get() {
        return INSTANCE;
    }
}
