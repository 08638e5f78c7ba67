// Stand-in for the monitoring library's memory readings: the Java heap in use and the process'
// proportional set size.
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Debug;
import android.os.Process;

public final class MemoryUtils {
    private MemoryUtils() {
    }

    public static long getAllocatedBytes() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    /** 0 when the system gives no reading. */
    public static int getTotalPssKb(Application application) {
        ActivityManager manager =
                (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        Debug.MemoryInfo[] infos = manager.getProcessMemoryInfo(new int[] {Process.myPid()});
        return infos == null || infos.length == 0 || infos[0] == null ? 0 : infos[0].getTotalPss();
    }
}
