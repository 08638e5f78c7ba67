package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Provides a cached copy of the app's private data directory.
 */
public final class DataDirectoryProvider {
    private File dataDir;
    private final Object lock = new Object();

    private final Context context;

    public DataDirectoryProvider(Context context) {
        // The application context keeps the provider from holding a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    public final File getDataDir() {
        // The lock makes the first lookup happen once; the result is then kept for this provider's
        // lifetime.
        synchronized (lock) {
            if (dataDir == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dataDir = context.getDataDir();
                    // data directory was added in 24
                } else {
                    // the parent of the database directory is the data directory.
                    dataDir = context.getDatabasePath("dps-dummy").getParentFile().getParentFile();
                }
            }
            return dataDir;
        }
    }
}
