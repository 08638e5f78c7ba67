package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

/**
 * Generic stamper accumulating fields that does not require any configuration once all the required params have been
 * injected. Stamps things like package name, device type,...
 */
public final class MetricStamper {

  private final String packageName;
  public final String versionName;
  private final DeviceType deviceType;
  public final Long diskSizeKb;
  private final long totalSpaceKb;
  private final String sessionId;
  private final DataDirectoryProvider dataDirectoryProvider;
  private final Supplier<LabelValue> metricExtensionProvider;

  private MetricStamper(String packageName, String sessionId, String versionName, DeviceType deviceType,
                        Long diskSizeKb, DataDirectoryProvider dataDirectoryProvider, Supplier<LabelValue> metricExtensionProvider) {
    this.packageName = packageName;
    this.sessionId = sessionId;
    this.versionName = versionName;
    this.deviceType = deviceType;
    this.diskSizeKb = diskSizeKb;
    this.dataDirectoryProvider = dataDirectoryProvider;
    // Total space is read once here, while free space is read on every stamp. Both are bytes
    // divided by 1024, e.g. 68,719,476,736 bytes becomes 67,108,864 KB.
    totalSpaceKb = this.dataDirectoryProvider.getDataDir().getTotalSpace() / 1024L;
    this.metricExtensionProvider = metricExtensionProvider;
  }

  /**
   * Device type defaults to PHONE_OR_TABLET. Watch is checked from API 20 and wins over leanback,
   * which is checked from API 21.
   */
  static MetricStamper create(Context context, Supplier<LabelValue> metricExtensionProvider) {
    final String packageName = ((Context) PrimesUtils.checkNotNull((Object) context)).getPackageName();
    final String sessionId = ProcessUtils.getSessionId(context);
    DeviceType deviceType = DeviceType.PHONE_OR_TABLET;
    final PackageManager pm = context.getPackageManager();
    String versionName;
    try {
      versionName = pm.getPackageInfo(packageName, 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      PrimesUtils.logWarn("MetricStamper", "Failed to get PackageInfo for: %s", packageName);
      // A failed lookup leaves versionName null, and stamp then omits it.
      versionName = null;
    }
    if (Build.VERSION.SDK_INT >= 20) {
      if (pm.hasSystemFeature("android.hardware.type.watch")) {
        deviceType = DeviceType.WATCH;
      } else if (Build.VERSION.SDK_INT >= 21 && pm.hasSystemFeature("android.software.leanback")) {
        deviceType = DeviceType.LEANBACK;
      }
    }
    // This value is stored as diskSizeKb and stamped with setPrimesVersion.
    Long primesLibVersion = PrimesUtils.getPrimesVersion(context);
    return new MetricStamper(packageName, sessionId , versionName, deviceType, primesLibVersion,
                             new DataDirectoryProvider(context), metricExtensionProvider);
  }

  /**
   * Returns a stamped copy and leaves unset stamp fields out. Null input returns null.
   */
  public final SystemHealthMetric stamp(SystemHealthMetric metric) {
    if (metric == null) {
      PrimesUtils.logWarn("MetricStamper", "Unexpected null metric to stamp, Stamping has been skipped.");
      return null;
    }

    final dbw metricBuilder = (dbw) ((SystemHealthMetric) metric).a(AlignmentConstants.NEW_BUILDER, null);
    metricBuilder.a((SystemHealthMetric) metric);
    final dbw deviceStampBuilder = AppStamp.newBuilder().setDeviceType(deviceType);
    if (this.packageName != null) {
      deviceStampBuilder.setPackageName(this.packageName);
    }
    if (this.diskSizeKb != null) {
      deviceStampBuilder.setPrimesVersion(this.diskSizeKb);
    }
    if (this.versionName != null) {
      deviceStampBuilder.setVersionName(this.versionName);
    }
    if (this.sessionId != null) {
      deviceStampBuilder.setSessionId(this.sessionId);
    }
    final dbw systemMetricsStampBuilder = StorageStamp.newBuilder().
        setFreeSpaceKb(this.dataDirectoryProvider.getDataDir().getFreeSpace() / 1024L).
        setTotalSpaceKb(this.totalSpaceKb);
    metricBuilder.setAppStamp(deviceStampBuilder);
    metricBuilder.setStorageStamp(systemMetricsStampBuilder);

    // With a provider value "exp" and an existing label "main", the label becomes "exp::main". An
    // empty provider value leaves the label unchanged.
    final String val = (metricExtensionProvider == null) ? null : metricExtensionProvider.get().toString();
    if (!TextUtils.isEmpty(val)) {
      final dbv metricLabel = metric.getMetricLabel();
      final dbw labelBuilder = (dbw) metricLabel.a(AlignmentConstants.NEW_BUILDER, null);
      labelBuilder.a(metricLabel);
      // An existing label is kept behind the new one, separated by "::".
      if (labelBuilder.getValue().isEmpty()) {
        labelBuilder.setValue(val);
      } else {
        labelBuilder.setValue(new StringBuilder(val).append("::")
            .append(labelBuilder.getValue()).toString());
      }
      metricBuilder.setMetricLabel(labelBuilder);
    }

    return (SystemHealthMetric) metricBuilder.g();
  }
}
