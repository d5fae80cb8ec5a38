/*
 * Holds the plugin's translatable UI texts as public static String fields. These are filled in
 * when the class is initialized from the properties bundle named by BUNDLE_NAME. Each field is
 * matched to the key with exactly the same name, so renaming a field means renaming its key as
 * well.
 */
package com.sellazo.dmgr.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
  /**
   * Base name of the properties bundle; NLS resolves it to a messages properties file in this
   * package, with locale variants.
   */
  private static final String BUNDLE_NAME = "com.sellazo.dmgr.ui.messages"; //$NON-NLS-1$

  /**
   * Field names must match the bundle keys exactly; a field is assigned only through that match.
   */
  public static String OpenDownloadManagerHandler_DialogMessage_AlreadyInstalled;

  public static String OpenDownloadManagerHandler_DialogTitle_AlreadyInstalled;

  public static String OpenDownloadManagerHandler_FailedToOpen_DialogMessage;

  public static String OpenDownloadManagerHandler_FailedToOpen_DialogTitle;

  public static String OpenDownloadManagerHandler_Job_ConfiguringPlugins;

  public static String SDKSelectionDialog_Tooltip_UpgradeExists;

  public static String SDKSelectionDialog_Tooltip_PlatformNotCompatible;

  public static String SDKSelectionDialog_AlreadyInstalled;

  public static String SDKSelectionDialog_AvailableToInstall;

  public static String SDKSelectionDialog_RequiresDowngrade;

  public static String SDKSelectionDialog_UpgradeExists;

  public static String SDKSelectionDialog_PlatformNotCompatible;

  public static String SDKSelectionDialog_ColumnTitle_EWInstallationPath;

  public static String SDKSelectionDialog_DialogTitle;

  public static String SDKSelectionDialog_DialogMessage;

  public static String SDKSelectionDialog_FOR_INTERNAL_TESTING_ONLY;

  public static String SDKSelectionDialog_Button_AddEWInstallation;

  public static String SDKSelectionDialog_Button_Install;

  public static String SDKSelectionDialog_AvailableEWInstallations;

  public static String SDKSelectionDialog_DialogWindowTitle;

  public static String SDKSelectionDialog_InstalledPlugin;

  public static String SDKSelectionDialog_LoadingUpdateSiteInfo;

  public static String SDKSelectionDialog_NotInstalled;

  public static String SDKSelectionDialog_NoUpdateSiteFound;

  public static String SDKSelectionDialog_QueryRemotePlugin;

  public static String SDKSelectionDialog_Status;

  public static String SDKSelectionDialog_SupportedTargets;

  public static String SDKSelectionDialog_Target;

  public static String SDKSelectionDialog_Tooltip_AlreadyInstalled;

  public static String SDKSelectionDialog_Tooltip_AvailableToInstall;

  public static String SDKSelectionDialog_Tooltip_NewerVersionExists;

  public static String SDKSelectionDialog_Version;

  /**
   * Runs once, on first use of the class, so every field is set before any text is read.
   */
  static
  {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * The class only carries static texts and is never instantiated.
   */
  private Messages()
  {
  }
}
