/*
 * Lists, as abstract no-argument methods on one abstract class, the activity types that each get
 * an AndroidInjector, with the return type naming the activity. For the methods whose companion
 * classes appear alongside, such as contributeAccountActivityInjector, a class named
 * ActivitiesModule_ plus the capitalised method name holds three pieces: a Subcomponent interface
 * extending AndroidInjector of that activity, a Builder extending AndroidInjector.Builder of it,
 * and a bindAndroidInjectorFactory method that takes the Builder and returns it as an
 * AndroidInjector.Factory. The class has no fields and no method bodies, so only the method names
 * and return types matter, and no call order is needed among them.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AccessPointDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.AccountActivity;
import com.google.android.apps.access.wifi.consumer.app.AddManagerActivity;
import com.google.android.apps.access.wifi.consumer.app.AddPortForwardingActivity;
import com.google.android.apps.access.wifi.consumer.app.AddStaticIpActivity;
import com.google.android.apps.access.wifi.consumer.app.AdvancedSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.AppAboutActivity;
import com.google.android.apps.access.wifi.consumer.app.AppSupportActivity;
import com.google.android.apps.access.wifi.consumer.app.ClientDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.ConnectedHomeSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.ContactSupportActivity;
import com.google.android.apps.access.wifi.consumer.app.DateSelectorActivity;
import com.google.android.apps.access.wifi.consumer.app.DeviceModeSettingActivity;
import com.google.android.apps.access.wifi.consumer.app.DeviceNetworkDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.DeviceSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.DnsSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.EditGuestNetworkSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.EditLanSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.EditPortForwardingSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.EditReleaseChannelActivity;
import com.google.android.apps.access.wifi.consumer.app.EditStaticIpSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.EditUpnpSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.EditWanSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.EditWifiSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.FactoryResetActivity;
import com.google.android.apps.access.wifi.consumer.app.GroupHardwareSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.ManagersSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.NetworkDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.NetworkModeSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.NotificationSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.PlacementActivity;
import com.google.android.apps.access.wifi.consumer.app.PortForwardingSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.PriorityClientActivity;
import com.google.android.apps.access.wifi.consumer.app.PrivacySettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.ReleaseNotesActivity;
import com.google.android.apps.access.wifi.consumer.app.RenameApActivity;
import com.google.android.apps.access.wifi.consumer.app.RenameClientDeviceActivity;
import com.google.android.apps.access.wifi.consumer.app.SelectClientActivity;
import com.google.android.apps.access.wifi.consumer.app.SetupGuestAccessActivity;
import com.google.android.apps.access.wifi.consumer.app.ShowPasswordActivity;
import com.google.android.apps.access.wifi.consumer.app.StaticIpSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.SupportCodeActivity;
import com.google.android.apps.access.wifi.consumer.app.ViewNetworkActivity;
import com.google.android.apps.access.wifi.consumer.app.WanSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.WaveSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.ContentFilteringSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.EditScheduleActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.EditStationSetActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.EndStationBlockingActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiBaseActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleListActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiSetupActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationListActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationSetActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingPerStationSetActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiStationSetPerDeviceReportingActivity;
import com.google.android.apps.access.wifi.consumer.app.networkcheck.NetworkCheckLauncherActivity;
import com.google.android.apps.access.wifi.consumer.app.networkcheck.SpeedTestActivity;
import com.google.android.apps.access.wifi.consumer.app.networkcheck.WifiblasterActivity;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6.EditIpv6SettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.AddPortOpeningActivity;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningActivity;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorActivity;
import com.google.android.apps.access.wifi.consumer.app.setup.ConnectionIssueWizardActivity;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity;
import com.google.android.apps.access.wifi.consumer.app.setup.qr.ScanQrActivity;

/** Module that defines Activity injectors. */
public abstract class ActivitiesModule {
  /**
   * Its companion ActivitiesModule_ContributeAccountActivityInjector shows the whole chain:
   * AccountActivitySubcomponent extends AndroidInjector<AccountActivity>, its Builder extends
   * AndroidInjector.Builder<AccountActivity>, and bindAndroidInjectorFactory hands that Builder
   * out as AndroidInjector.Factory<?>. Renaming this method or changing its return type means
   * those companion names and type arguments must change with it, or they stop lining up.
   */
  abstract AccountActivity contributeAccountActivityInjector();

  /**
   * SetupActivity comes from the setup package, not the app package most of its neighbours use;
   * the import decides which class is bound, and the position in this list carries no meaning.
   */
  abstract SetupActivity contributeSetupActivityInjector();

  abstract PlacementActivity contributePlacementActivityInjector();

  abstract ConnectedHomeSettingsActivity contributeConnectedHomeSettingsActivityInjector();

  abstract AppSupportActivity contributeAppSupportActivityInjector();

  abstract AppAboutActivity contributeAppAboutActivityInjector();

  abstract ReleaseNotesActivity contributeReleaseNotesActivityInjector();

  abstract SupportCodeActivity contributeSupportCodeActivityInjector();

  /**
   * The companion ActivitiesModule_ContributeAddManagerActivityInjector has the same shape as the
   * Account one, with AddManagerActivity as the type argument of both the Subcomponent and its
   * Builder.
   */
  abstract AddManagerActivity contributeAddManagerActivityInjector();

  /**
   * The family wifi entries that follow are mixed with others, such as DateSelectorActivity from
   * the app package, so grouping here is loose and adding an entry anywhere in the class has the
   * same effect.
   */
  abstract FamilyWifiActivity contributeFamilyWifiActivityInjector();

  abstract FamilyWifiSetupActivity contributeFamilyWifiSetupActivityInjector();

  abstract FamilyWifiStationSetActivity contributeFamilyWifiStationSetActivityInjector();

  abstract EditStationSetActivity contributeEditStationSetActivityInjector();

  abstract FamilyWifiScheduleActivity contributeFamilyWifiScheduleActivityInjector();

  abstract DateSelectorActivity contributeDateSelectorActivityInjector();

  abstract EditScheduleActivity contributeEditScheduleActivityInjector();

  abstract EndStationBlockingActivity contributeEndStationBlockingActivityInjector();

  abstract FamilyWifiStationActivity contributeFamilyWifiStationActivityInjector();

  abstract ContentFilteringSettingsActivity contributeContentFilteringSettingsActivityInjector();

  abstract SetupGuestAccessActivity contributeSetupGuestAccessActivityInjector();

  abstract FamilyWifiScheduleListActivity contributeFamilyWifiScheduleListActivityInjector();

  abstract ManagersSettingsActivity contributeManagersSettingsActivityInjector();

  abstract DeviceSettingsActivity contributeDeviceSettingsActivityInjector();

  abstract DeviceNetworkDetailsActivity contributeDeviceNetworkDetailsActivityInjector();

  abstract DeviceModeSettingActivity contributeDeviceModeSettingActivityInjector();

  abstract FactoryResetActivity contributeFactoryResetActivityInjector();

  abstract NetworkModeSettingsActivity contributeNetworkModeSettingsActivityInjector();

  abstract WaveSettingsActivity contributeWaveSettingsActivityInjector();

  /**
   * This is the only method here whose name lacks the Injector suffix, so the naming seen in
   * companions such as ActivitiesModule_ContributeAccountActivityInjector does not carry over
   * letter for letter to this entry.
   */
  abstract JetstreamActionBarActivity contributeJetstreamActionBarActivity();

  // Connection Issue classes
  abstract ConnectionIssueWizardActivity contributeConnectionIssueWizardActivityInjector();

  // Scan QR classes
  abstract ScanQrActivity contributeScanQrActivityInjector();

  abstract ContactSupportActivity contributeContactSupportActivityInjector();

  /**
   * NetworkCheckLauncherActivity, WifiblasterActivity and SpeedTestActivity each get their own
   * entry; a Subcomponent is typed to one activity, as AndroidInjector<AccountActivity> shows, so
   * one entry does not cover the others.
   */
  abstract NetworkCheckLauncherActivity contributeNetworkCheckLauncherActivityInjector();

  abstract WifiblasterActivity contributeWifiblasterActivityInjector();

  abstract SpeedTestActivity contributeSpeedTestActivityInjector();

  abstract NotificationSettingsActivity contributeNotificationSettingsActivityInjector();

  /**
   * The companion ActivitiesModule_ContributeAccessPointDetailsActivityInjector has a private
   * constructor, so that abstract module class cannot be instantiated or subclassed from outside
   * and is used only through its abstract bindAndroidInjectorFactory declaration.
   */
  abstract AccessPointDetailsActivity contributeAccessPointDetailsActivityInjector();

  abstract NetworkDetailsActivity contributeNetworkDetailsActivityInjector();

  abstract ViewNetworkActivity contributeViewNetworkActivityInjector();

  abstract RenameApActivity contributeRenameApActivityInjector();

  abstract FamilyWifiStationListActivity contributeFamilyWifiStationListActivityInjector();

  /**
   * The declaration is split over two lines only because of its length; the return type comes from
   * the familywifi.reporting package.
   */
  abstract FamilyWifiStationSetPerDeviceReportingActivity
      contributeFamilyWifiStationSetPerDeviceReportingActivityInjector();

  abstract ClientDetailsActivity contributeClientDetailsActivityInjector();

  abstract AdvancedSettingsActivity contributeAdvancedSettingsActivityInjector();

  abstract SelectClientActivity contributeSelectClientActivityInjector();

  abstract DnsSettingsActivity contributeDnsSettingsActivityInjector();

  /**
   * The companion ActivitiesModule_ContributeAddStaticIpActivityInjector binds
   * AddStaticIpActivitySubcomponent.Builder, an AndroidInjector.Builder<AddStaticIpActivity>, as
   * the factory for this activity.
   */
  abstract AddStaticIpActivity contributeAddStaticIpActivityInjector();

  /**
   * In the companion ActivitiesModule_ContributeAddPortForwardingActivityInjector,
   * bindAndroidInjectorFactory takes the AddPortForwardingActivity Builder, and its wildcard
   * result type does not show the activity type, which the Builder's type argument fixes.
   */
  abstract AddPortForwardingActivity contributeAddPortForwardingActivityInjector();

  abstract EditStaticIpSettingsActivity contributeEditStaticIpSettingsActivityInjector();

  abstract EditPortForwardingSettingsActivity contributeEditPortForwardingSettingsActivityInjector();

  abstract EditUpnpSettingsActivity contributeEditUpnpSettingsActivityInjector();

  abstract RenameClientDeviceActivity contributeRenameClientDeviceActivityInjector();

  abstract EditReleaseChannelActivity contributeEditReleaseChannelActivityInjector();

  abstract PortForwardingSettingsActivity contributePortForwardingSettingsActivityInjector();

  abstract ShowPasswordActivity contributeShowPasswordActivityInjector();

  abstract StaticIpSettingsActivity contributeStaticIpSettingsActivityInjector();

  abstract EditLanSettingsActivity contributeEditLanSettingsActivityInjector();

  abstract EditGuestNetworkSettingsActivity contributeEditGuestNetworkSettingsActivityInjector();

  abstract EditIpv6SettingsActivity contributeEditIpv6SettingsActivityInjector();

  abstract EditWifiSettingsActivity contributeEditWifiSettingsActivityInjector();

  abstract EditWanSettingsActivity contributeEditWanSettingsActivityInjector();

  abstract PortOpeningActivity contributePortOpeningActivityInjector();

  /**
   * AddPortOpeningActivity is imported from settings.advancedsettings.portopening, and its
   * companion ActivitiesModule_ContributeAddPortOpeningActivityInjector imports from that same
   * package. Moving the activity therefore means updating both imports.
   */
  abstract AddPortOpeningActivity contributeAddPortOpeningActivityInjector();

  abstract PortOpeningDeviceSelectorActivity contributePortOpeningDeviceSelectorActivityInjector();

  abstract WanSettingsActivity contributeWanSettingsActivityInjector();

  /**
   * FamilyWifiBaseActivity has an entry of its own beside FamilyWifiActivity; each return type
   * here is a separate activity type, so removing one entry leaves the others as they are.
   */
  abstract FamilyWifiBaseActivity contributeFamilyWifiBaseActivityInjector();

  abstract FamilyWifiReportingActivity contributeFamilyWifiReportingActivityInjector();

  abstract FamilyWifiReportingPerStationSetActivity
      contributeFamilyWifiReportingPerStationSetActivityInjector();

  abstract ApHardwareSettingsActivity contributeApHardwareSettingsActivityInjector();

  abstract GroupHardwareSettingsActivity contributeGroupHardwareSettingsActivityInjector();

  abstract PriorityClientActivity contributePriorityClientActivityInjector();

  /**
   * To add an activity, add one more abstract method here, along with the module, Subcomponent and
   * Builder classes named after the method, following the Account example.
   */
  abstract PrivacySettingsActivity contributePrivacySettingsActivityInjector();
}
