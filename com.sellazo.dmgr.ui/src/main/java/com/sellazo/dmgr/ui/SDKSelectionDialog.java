/*
 * Builds a dialog that lets the user pick, for each target, one installation folder to install
 * that target's plugin into. The constructor does the slow work behind a progress dialog. It reads
 * the site info and builds the view model, adding any folders the user stored earlier. It then
 * records which feature each target already has in the running p2 profile and asks each update
 * site for its newest feature version. Last, it flags locations whose installed version is newer
 * than the offered one. The dialog area shows targets on the left and the selected target's
 * locations on the right, with each location's status worked out on demand by getLocationStatus.
 * Checking a location makes it that target's single active location, and the Install button
 * follows whether any target has one.
 */
package com.sellazo.dmgr.ui;

import com.sellazo.dmgr.DownloadManagerConstants;
import com.sellazo.dmgr.OSUtils;
import com.sellazo.dmgr.SiteInfo;
import com.sellazo.dmgr.site.Site;
import com.sellazo.dmgr.viewmodel.Location;
import com.sellazo.dmgr.viewmodel.ModelRoot;
import com.sellazo.dmgr.viewmodel.Target;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.equinox.internal.p2.ui.ProvUI;
import org.eclipse.equinox.p2.core.ProvisionException;
import org.eclipse.equinox.p2.engine.IProfile;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.p2.query.IQuery;
import org.eclipse.equinox.p2.query.QueryUtil;
import org.eclipse.equinox.p2.repository.metadata.IMetadataRepository;
import org.eclipse.equinox.p2.ui.ProvisioningUI;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Bundle;

/**
 * The plugin installation wizard
 */
public class SDKSelectionDialog extends TitleAreaDialog {

    /**
     * Helper enum to determine the status of a given location
     */
    enum LocationStatus {
        /**
         * getLocationStatus returns these values from a fixed sequence of checks, and the first
         * check that matches wins.
         */
        RequiresDowngrade ,
        AlreadyInstalled ,
        AvailableToInstall ,
        UpgradeExists,
        PlatformNotCompatible,
        UnknownVersion,
    }

    // Debug output, enabled through the com.sellazo.dmgr.ui/debug trace option
    private static final boolean DEBUG =  "true".equalsIgnoreCase(Platform.getDebugOption("com.sellazo.dmgr.ui/debug")); //$NON-NLS-1$ //$NON-NLS-2$

    // Contains information read from update sites
    private final SiteInfo siteinfo;

    // The model that is shown in the UI
    private ModelRoot viewmodel;

    // Potential user-specified ewarm folders loaded from the dialog settings
    private String[] userLocations;

    // Persistent dialog state
    private IDialogSettings dialogSettings;

    // UI elements
    private TableViewer targetListViewer;
    /**
     * Shows the locations of whichever target is selected in targetListViewer; its input is
     * replaced on each selection, and its check marks mirror each target's active location.
     */
    private CheckboxTableViewer locationListViewer;

    /**
     * The p2 agent loads the current profile and looks for the installed units from there
     */
    private void getInstalledSoftware(IProgressMonitor monitor) {
        if (DEBUG) {
            System.out.println("Checking what plugins are installed locally...");
        }
        // Uses the default provisioning UI both for the query of visible installed units and for
        // the id of the running profile.
        ProvisioningUI p2ui = ProvisioningUI.getDefaultUI();
        IQuery<IInstallableUnit> query = p2ui.getPolicy().getVisibleInstalledIUQuery();
        String profileId = p2ui.getProfileId();
        IProfile profile = ProvUI.getProfileRegistry(p2ui.getSession()).getProfile(profileId);
        // Without a profile no target gets an installed unit, so none of its locations can later
        // be reported as AlreadyInstalled or UpgradeExists.
        if (profile == null) {
            System.err.println("No p2 profile available. The download manager will not work properly.");
            return;
        }

        // The result is turned into a set once, so the nested loop below scans the same collection
        // for every target.
        Collection<IInstallableUnit> result = profile.query(query, monitor).toUnmodifiableSet();
        for (Target t : viewmodel.getTargets()) {
            for (IInstallableUnit iu : result) {
                // A target matches the installed unit whose id is its feature id plus the p2
                // feature group suffix; feature "a.b" matches "a.b.feature.group". The break keeps
                // the first match found.
                if (iu.getId().equals(t.getFeature() + ".feature.group")) {
                    if (DEBUG) {
                        System.out.format("Target %s -> %s\n", t, iu);
                    }
                    t.setInstalledUnit(iu);
                    break;
                }
            }
        }
    }

    /**
     * Query each update site for the version of its feature and store it on the site
     */
    private void queryRemoteVersions(IProgressMonitor monitor) {
        // Each site is given two units of work: one for loading its repository and one for the
        // version query.
        final SubMonitor sm = SubMonitor.convert(monitor, siteinfo.getSites().getSite().size() * 2);
        for (Site site : siteinfo.getSites().getSite()) {
            if (DEBUG) {
                System.out.println("Querying remote versions for " + site);
            }
            // Only the first comma-separated id is queried. The whole string is trimmed, but the
            // single pieces are not. For example, "x.core,x.extra" queries "x.core.feature.group".
            String[] iuToInstall = site.getInstall().trim().split(",");
            sm.subTask(String.format(Messages.SDKSelectionDialog_QueryRemotePlugin, site.getTarget()));
            ProvisioningUI p2ui = ProvisioningUI.getDefaultUI();
            try {
                // The update site base URL and the site's relative url are joined by a slash; a
                // malformed result lands in the URISyntaxException branch and this site gets no
                // version from this loop.
                URI repoUri = new URI(DownloadManagerConstants.getUpdateSiteUrl() + "/" + site.getUrl());
                IMetadataRepository repo = p2ui.loadMetadataRepository(repoUri, false, sm.newChild(1));
                // A site whose repository cannot be loaded is logged and skipped. Its current
                // version is not set here, so its locations can end up as UnknownVersion.
                if (repo == null) {
                    Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sellazo.dmgr.ui",
                            String.format(Messages.SDKSelectionDialog_NoUpdateSiteFound,
                                          DownloadManagerConstants.getUpdateSiteUrl()+"/"+site.getUrl())));
                    continue;
                }

                // We do not need this repository afterwards, only to query the version, so remove it again
                p2ui.getRepositoryTracker().removeRepositories(new URI[] { repoUri }, p2ui.getSession());

                // Only the newest version of that feature in the repository is kept.
                IQuery<IInstallableUnit> query = QueryUtil.createLatestQuery(QueryUtil.createIUQuery(iuToInstall[0] + ".feature.group"));

                // createLatestQuery keeps only the highest version per id; with the single id
                // asked for, this list holds at most one element.
                List<IInstallableUnit> result = new ArrayList<IInstallableUnit>(repo.query(query, sm.newChild(1)).toUnmodifiableSet());
                if (DEBUG) {
                    for (IInstallableUnit iu : result) {
                        System.out.println(iu);
                    }
                }

                // An empty result is logged and skipped the same way as a missing repository.
                if (result.isEmpty()) {
                    Activator.getDefault().getLog().log(new Status(IStatus.ERROR,
                            "com.sellazo.dmgr.ui", "No installable units found for "
                                    + iuToInstall[0] + " in " + site.getUrl()));
                    continue;
                }

                // Stored as a string; the constructor and getLocationStatus compare it against the
                // installed unit's version string.
                site.setCurrentVersion(result.get(0).getVersion().toString());

            } catch (ProvisionException e) {
                // A provisioning failure for one site is printed and logged, and the loop carries
                // on with the next site.
                e.printStackTrace();
                Activator.getDefault().getLog().log(e.getStatus());
            } catch (URISyntaxException e) {
                e.printStackTrace();
                Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sellazo.dmgr.ui", e.getMessage(), e));
            }
        }
    }

    /**
     * Create the wizard
     * @throws Exception
     */
    public SDKSelectionDialog(Shell parentShell) throws Exception {
        // The parent shell is also used for the error box and the progress dialog below.
        super(parentShell);
        // Replaces the default shell style with a window that can be closed, has a title bar and
        // can be resized.
        setShellStyle(SWT.CLOSE | SWT.TITLE | SWT.RESIZE);

        // Read all information about available update sites, targets etc.
        // If there's a problem, just abort right here.
        try {
            // The final siteinfo field is assigned only here; if this throws, no dialog object is
            // produced.
            siteinfo = new SiteInfo();
        } catch (UnknownHostException uhe) {
            // An unknown host is shown to the user and then rethrown; other exceptions propagate
            // through the constructor's throws clause.
            MessageDialog.openError(parentShell, "Unknown host", String.format("Unknown host: %s\n\nThe plugin manager requires an internet connection.\nPlease contact Contoso support for other download options.", uhe.getMessage()));
            throw uhe;
        }

        // Load the EW locations the user might have specified explicitly.
        dialogSettings = Activator.getDefault().getDialogSettings();

        // getArray returns null when the key was never stored, which is handled by the null check
        // inside the runnable.
        userLocations = dialogSettings.getArray(IPreferenceConstants.USER_LOCATIONS);

        // The progress dialog blocks until the runnable has finished, so viewmodel is filled
        // before createDialogArea ever reads it.
        ProgressMonitorDialog dlg = new ProgressMonitorDialog(parentShell);
        // fork=true runs the work outside the UI thread, and cancelable=false gives the user no
        // way to stop it.
        dlg.run(true, false, new IRunnableWithProgress() {

            @Override
            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                // The 100 units are split as 10 for the model, 10 for installed software and 80
                // for the remote version queries.
                final SubMonitor sm = SubMonitor.convert(monitor, 100);

                // Prepare the data model
                sm.subTask(Messages.SDKSelectionDialog_LoadingUpdateSiteInfo);
                viewmodel = new ModelRoot(siteinfo);

                if (userLocations != null) {
                    if (DEBUG) {
                        System.out.println("Adding locations explicitly specified by user:");
                        for (String loc : userLocations) {
                            System.out.println("--> " + loc);
                        }
                    }
                    // User folders are added to the model before the stored list is rewritten on
                    // the next line.
                    viewmodel.addLocations(siteinfo, userLocations);
                }
                // Rewrites the setting from the model, so only stored paths that became user
                // locations survive, and in canonical form.
                updateStoredUserLocations();
                sm.worked(10);

                // Query about installed software
                getInstalledSoftware(sm.newChild(10));

                // Look up the plugin versions offered by the update sites
                queryRemoteVersions(sm.newChild(80));

                // Flag locations whose installed plugin is newer than the one on the update site
                for (Target t : viewmodel.getTargets()) {
                    // Only targets with an installed unit are checked; locations of other targets
                    // keep whatever downgrade flag they already had.
                    IInstallableUnit iu = t.getInstalledUnit();
                    if (iu != null) {
                        for (Location loc : t.getLocations()) {
                            // The version offered by the target's site may be null if its query
                            // failed; the check below then clears the flag.
                            String remoteVersion = loc.getTarget().getSite().getCurrentVersion();
                            String installedVersion = iu.getVersion().toString();
                            // A positive result means the installed version is newer than the one
                            // offered. For example, installed 2.1.0 against remote 2.0.0 sets the
                            // downgrade flag. A site without a version sets no flag.
                            if (remoteVersion != null && OSUtils.compareVersions(installedVersion, remoteVersion) > 0) {
                                loc.setRequiresDowngrade(true);
                            } else {
                                loc.setRequiresDowngrade(false);
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * The preference name for the globals preference page is "EwPath." followed by the SDK provider id
     */
    static String getEwPathPreferenceKeyForTarget(Target t) {
        // Built by plain string concatenation: provider id "x" gives the key "EwPath.x", and a
        // null id gives "EwPath.null".
        String sdkProviderId = t.getSdkProviderId();
        return EW_PATH + "." + sdkProviderId; //$NON-NLS-1$
    }

    private String readPreferenceForTarget(Target t) {
        // Reads from the instance scope node of the preference store named by PREFERENCE_STORE_ID;
        // a key that is not set yields null.
        IEclipsePreferences ewNode = InstanceScope.INSTANCE.getNode(PREFERENCE_STORE_ID);
        String prefsKey = getEwPathPreferenceKeyForTarget(t);
        return ewNode.get(prefsKey, null);
    }

    /**
     * Valid once the constructor returns; the targets' active locations show the user's check
     * marks.
     */
    public ModelRoot getViewModel() {
        return viewmodel;
    }

    public SiteInfo getSiteInfo() {
        return siteinfo;
    }

    //
    // UI
    //

    public static final String PLUGIN_ID = "plugin.icon";
    /**
     * Keys into imageRegistry for the status column icons.
     */
    public static final String PLUGIN_ADD_ID = "plugin-add.icon";
    public static final String PLUGIN_GO_ID = "plugin-go.icon";
    public static final String PLUGIN_DISABLED_ID = "plugin-disable.icon";
    /**
     * Shared by every instance and filled once in the static block; ImageRegistry builds an image
     * from its descriptor the first time get asks for it.
     */
    public static ImageRegistry imageRegistry = new ImageRegistry();
    static {
        // The icon paths are absolute resource paths resolved through this class.
        imageRegistry.put(PLUGIN_ID, ImageDescriptor.createFromFile(SDKSelectionDialog.class, "/icons/plugin.png")); //$NON-NLS-1$
        imageRegistry.put(PLUGIN_ADD_ID, ImageDescriptor.createFromFile(SDKSelectionDialog.class, "/icons/plugin_add.png")); //$NON-NLS-1$
        imageRegistry.put(PLUGIN_GO_ID, ImageDescriptor.createFromFile(SDKSelectionDialog.class, "/icons/plugin_go.png")); //$NON-NLS-1$
        imageRegistry.put(PLUGIN_DISABLED_ID, ImageDescriptor.createFromFile(SDKSelectionDialog.class, "/icons/plugin_disabled.png")); //$NON-NLS-1$
    }

    // Hard-coded!
    private static final String EW_PATH = "EwPath"; //$NON-NLS-1$
    // Hard-coded!
    final static String PREFERENCE_STORE_ID = "com.sellazo.ide.common.ui"; //$NON-NLS-1$

    /**
     * Drops the qualifier so the result can be compared with the site's minimum platform version;
     * a bundle version of 4.6.3.qualifier gives "4.6.3".
     */
    private String getEclipsePlatformVersion() {
        Bundle bundle = Platform.getBundle("org.eclipse.platform");
        return String.format("%s.%s.%s", bundle.getVersion().getMajor(), bundle.getVersion().getMinor(), bundle.getVersion().getMicro());
    }

    /**
     * Order matters: a missing site, then platform, product, downgrade, missing remote version and
     * installed unit are checked in turn. A site that needs a newer platform therefore shows as
     * PlatformNotCompatible even when a downgrade is also flagged.
     */
    private LocationStatus getLocationStatus(Location loc) {
        String eclipsePlatformVersion = getEclipsePlatformVersion();
        String productName = System.getProperty("eclipse.product");
        Site site = loc.getTarget().getSite();

        // Ignore invalid user specified SDKs
        if (site == null) {
            // Covers targets that have no matching site, such as folders that fit no known site.
            return LocationStatus.UnknownVersion;
        }

        // Check Eclipse platform compatibility
        if (OSUtils.compareVersions(eclipsePlatformVersion, site.getEclipsePlatform()) < 0) {
            return LocationStatus.PlatformNotCompatible;
        }
        // Synergy plugins are only compatible with e2studio
        if (!productName.contains("e2studio") && site.getTarget().equals(DownloadManagerConstants.SYNERGY_TARGET_NAME)) {
            return LocationStatus.PlatformNotCompatible;
        }
        // SDK not compatible (Newer version installed)
        if (loc.isRequiresDowngrade()) {
            // The flag was set in the constructor when the installed version compared greater than
            // the offered one.
            return LocationStatus.RequiresDowngrade;
        }

        // The site's repository gave no version of its feature
        if (site.getCurrentVersion() == null) {
            // Set when the site's repository could not be loaded, could not be queried or held no
            // matching feature.
            return LocationStatus.UnknownVersion;
        }

        IInstallableUnit iu = loc.getTarget().getInstalledUnit();
        if (iu != null) {
            String remoteVersion = loc.getTarget().getSite().getCurrentVersion();
            // An exact string match is required. Any other difference gives UpgradeExists, because
            // an installed version that compares as newer was already caught by the downgrade
            // flag.
            if (remoteVersion.equals(iu.getVersion().toString())) {
                return LocationStatus.AlreadyInstalled;
            } else {
                return LocationStatus.UpgradeExists;
            }
        }
        // Reached only when a remote version exists and nothing is installed for this target.
        return LocationStatus.AvailableToInstall;
    }

    private void createDualListViewerArea(Composite container) {
        getShell().setText(Messages.SDKSelectionDialog_DialogWindowTitle);
        // Two columns with 20 pixel margins; the sash spans both, and the Add button from
        // createDialogArea follows beneath it.
        GridLayoutFactory.fillDefaults().extendedMargins(20, 20, 20, 20).numColumns(2).applyTo(container);
        // The same factory is reused for the container, the sash and both tables, so every one of
        // them grabs extra space in both directions.
        GridDataFactory gd = GridDataFactory.fillDefaults().grab(true, true);
        gd.applyTo(container);

        SashForm sash = new SashForm(container, SWT.HORIZONTAL);
        gd.span(2, 1).applyTo(sash);

        // Target list table
        Group targetGroup = new Group(sash, SWT.SHADOW_ETCHED_IN);
        targetGroup.setText(Messages.SDKSelectionDialog_SupportedTargets);
        GridLayoutFactory.fillDefaults().extendedMargins(5, 5, 5, 5).applyTo(targetGroup);
        targetListViewer = new TableViewer(targetGroup, SWT.BORDER | SWT.FULL_SELECTION |
                                           SWT.H_SCROLL | SWT.V_SCROLL);
        gd.applyTo(targetListViewer.getControl());

        targetListViewer.setContentProvider(new ArrayContentProvider());

        targetListViewer.getTable().setHeaderVisible(true);
        TableViewerColumn targetColumn = new TableViewerColumn(targetListViewer, SWT.NONE);
        targetColumn.getColumn().setWidth(130);
        targetColumn.getColumn().setText(Messages.SDKSelectionDialog_Target);
        targetColumn.setLabelProvider(new CellLabelProvider() {
            @Override
            public void update(ViewerCell cell) {
                Target t = (Target) cell.getElement();
                Site site = t.getSite();
                // Shows "???" for targets without a site; otherwise the name followed by the
                // site's compatibility value in parentheses.
                cell.setText(site == null ? "???" : String.format("%s (%s)", t.getName(), site.getEwcompat())); //$NON-NLS-1$
            }
        });

        TableViewerColumn installedPluginColumn = new TableViewerColumn(targetListViewer, SWT.NONE);
        installedPluginColumn.getColumn().setWidth(160);
        installedPluginColumn.getColumn().setText(Messages.SDKSelectionDialog_InstalledPlugin);
        installedPluginColumn.setLabelProvider(new CellLabelProvider() {
            @Override
            public void update(ViewerCell cell) {
                Target t = (Target) cell.getElement();
                IInstallableUnit iu = t.getInstalledUnit();
                // Shows the installed unit's version, or the not-installed text when
                // getInstalledSoftware found no match.
                if (iu != null) {
                    cell.setText(iu.getVersion().toString());
                } else {
                    cell.setText(Messages.SDKSelectionDialog_NotInstalled);
                }
            }
        });

        // Set before the sorter, which then orders the targets alphabetically by name.
        targetListViewer.setInput(viewmodel.getTargets());
        targetListViewer.setSorter(new ViewerSorter() {
            @Override
            public int compare(Viewer viewer, Object e1, Object e2) {
                Target t1 = (Target) e1;
                Target t2 = (Target) e2;
                return t1.getName().compareTo(t2.getName());
            }
        });

        // Installation table
        Group locationGroup = new Group(sash, SWT.SHADOW_ETCHED_OUT);
        GridLayoutFactory.fillDefaults().extendedMargins(5, 5, 5, 5).applyTo(locationGroup);
        locationGroup.setText(Messages.SDKSelectionDialog_AvailableEWInstallations);
        locationListViewer = CheckboxTableViewer.newCheckList(locationGroup, SWT.BORDER | SWT.FULL_SELECTION |
                                                              SWT.H_SCROLL | SWT.V_SCROLL);
        gd.applyTo(locationListViewer.getControl());

        locationListViewer.setContentProvider(new ArrayContentProvider());

        locationListViewer.getTable().setHeaderVisible(true);
        // Needed so the status column's getToolTipText and display time are used at all.
        ColumnViewerToolTipSupport.enableFor(locationListViewer);
        TableViewerColumn versionColumn = new TableViewerColumn(locationListViewer, SWT.NONE);
        versionColumn.getColumn().setWidth(100);
        versionColumn.getColumn().setText(Messages.SDKSelectionDialog_Version);
        versionColumn.setLabelProvider(new CellLabelProvider() {
            @Override
            public void update(ViewerCell cell) {
                Location loc = (Location) cell.getElement();
                // Greys out versions of locations that cannot be checked because of a downgrade or
                // platform mismatch.
                cell.setText(loc.getEw().getVersion());
                // Special color for locations that cannot be installed
                if (loc.isRequiresDowngrade() || getLocationStatus(loc) == LocationStatus.PlatformNotCompatible) {
                    cell.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
                }
            }
        });

        TableViewerColumn statusColumn = new TableViewerColumn(locationListViewer, SWT.NONE);
        statusColumn.getColumn().setWidth(150);
        statusColumn.getColumn().setText(Messages.SDKSelectionDialog_Status);
        statusColumn.setLabelProvider(new CellLabelProvider() {
            @Override
            public int getToolTipTimeDisplayed(Object object) {
                // Keeps the tooltip visible for 20 000 ms.
                return 20000;
            }
            @Override
            public String getToolTipText(Object element) {
                Location loc = (Location)element;
                switch (getLocationStatus(loc)) {
                case RequiresDowngrade: return Messages.SDKSelectionDialog_Tooltip_NewerVersionExists;
                // Only reached when an installed unit exists, because AlreadyInstalled requires
                // one.
                case AlreadyInstalled: return String.format(Messages.SDKSelectionDialog_Tooltip_AlreadyInstalled, loc.getTarget().getInstalledUnit().getVersion().toString());
                // AvailableToInstall is returned only after a non-null current version was seen,
                // so this format always has a value.
                case AvailableToInstall: return String.format(Messages.SDKSelectionDialog_Tooltip_AvailableToInstall, loc.getTarget().getSite().getCurrentVersion());
                case UpgradeExists: return Messages.SDKSelectionDialog_Tooltip_UpgradeExists;
                // Names both the site's minimum platform and the running platform version so the
                // user can see the gap.
                case PlatformNotCompatible: return String.format(Messages.SDKSelectionDialog_Tooltip_PlatformNotCompatible, loc.getTarget().getSite().getEclipsePlatform(),
                        getEclipsePlatformVersion());
                case UnknownVersion: return "There is no compatible plugin available for this installation."; //$NON-NLS-1$
                default: break;
                }
                return null;
            }
            @Override
            public void update(ViewerCell cell) {
                Location loc = (Location) cell.getElement();
                // Recomputes the status on every repaint, so changes to the model show the next
                // time the viewer refreshes.
                switch (getLocationStatus(loc)) {
                case RequiresDowngrade:
                    cell.setText(Messages.SDKSelectionDialog_RequiresDowngrade);
                    cell.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
                    cell.setImage(imageRegistry.get(PLUGIN_DISABLED_ID));
                    break;
                case AlreadyInstalled:
                    cell.setText(Messages.SDKSelectionDialog_AlreadyInstalled);
                    cell.setImage(imageRegistry.get(PLUGIN_ID));
                    break;
                case AvailableToInstall:
                    cell.setText(Messages.SDKSelectionDialog_AvailableToInstall);
                    cell.setImage(imageRegistry.get(PLUGIN_ADD_ID));
                    break;
                case UpgradeExists:
                    cell.setText(Messages.SDKSelectionDialog_UpgradeExists);
                    cell.setImage(imageRegistry.get(PLUGIN_GO_ID));
                    break;
                case PlatformNotCompatible:
                    cell.setText(Messages.SDKSelectionDialog_PlatformNotCompatible);
                    cell.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
                    cell.setImage(imageRegistry.get(PLUGIN_DISABLED_ID));
                    break;
                case UnknownVersion:
                    cell.setText("No compatible update site available.");
                    cell.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
                    cell.setImage(imageRegistry.get(PLUGIN_DISABLED_ID));
                    break;
                }
            }
        });

        TableViewerColumn pathColumn = new TableViewerColumn(locationListViewer, SWT.NONE);
        pathColumn.getColumn().setWidth(500);
        pathColumn.getColumn().setText(Messages.SDKSelectionDialog_ColumnTitle_EWInstallationPath);
        pathColumn.setLabelProvider(new CellLabelProvider() {
            @Override
            public void update(ViewerCell cell) {
                Location loc = (Location) cell.getElement();
                // The full install folder path is shown; the same string is compared with the
                // stored preference below.
                String path = loc.getEw().getInstallLocation().toString();
                cell.setText(path);
                // Special color for locations that require downgrade
                if (loc.isRequiresDowngrade()) {
                    cell.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
                }
                // Show the location configured in the preferences in bold
                String prefs = readPreferenceForTarget(loc.getTarget());
                // Exact string comparison: the preference must hold the same path spelling to be
                // shown in bold.
                if (prefs != null && prefs.equals(path)) {
                    cell.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DIALOG_FONT));
                } else {
                    // Resets the font explicitly so a cell that was bold earlier does not stay
                    // bold.
                    cell.setFont(JFaceResources.getDialogFont());
                }
            }
        });

        locationListViewer.setSorter(new ViewerSorter() {
            @Override
            public int compare(Viewer viewer, Object e1, Object e2) {
                Location l1 = (Location) e1;
                Location l2 = (Location) e2;
                // Locations are listed in ascending order of their installation version, as
                // compared by compareVersions.
                return OSUtils.compareVersions(l1.getEw().getVersion(), l2.getEw().getVersion());
            }
        });

        targetListViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                // An empty selection gives a null first element, and the table is then left as it
                // was.
                final Target target = (Target) ((IStructuredSelection)event.getSelection()).getFirstElement();
                if (target == null) {
                    return;
                }
                // The check marks are restored from the model because replacing the input does not
                // keep them.
                locationListViewer.setInput(target.getLocations());
                if (target.getActiveLocation() != null) {
                    locationListViewer.setCheckedElements(new Object[] { target.getActiveLocation() });
                } else {
                    locationListViewer.setCheckedElements(new Object[0]);
                }
            }
        });

        locationListViewer.addCheckStateListener(new ICheckStateListener() {
            @Override
            public void checkStateChanged(CheckStateChangedEvent event) {
                // Keeps the model's active location and the table's check marks in step, with at
                // most one checked location per target.
                final Location loc = (Location) event.getElement();
                // Locations that cannot be installed may not be checked
                if (event.getChecked() && (loc.isRequiresDowngrade() || getLocationStatus(loc) == LocationStatus.PlatformNotCompatible || getLocationStatus(loc) == LocationStatus.UnknownVersion)) {
                    // Undo the check
                    Location activeLoc = loc.getTarget().getActiveLocation();
                    if (activeLoc != null) {
                        locationListViewer.setCheckedElements(new Object[] { activeLoc });
                    } else {
                        locationListViewer.setCheckedElements(new Object[0]);
                    }
                    return;
                }

                // Checking a new location removes the check from its siblings, so each target has
                // one choice at most.
                if (event.getChecked()) {
                    // uncheck all other entries from this target
                    for (Location otherLoc : loc.getTarget().getLocations()) {
                        if (otherLoc != loc) {
                            locationListViewer.setChecked(otherLoc, false);
                        }
                    }
                }
                // Unchecking the active location clears it, and the Install button state follows
                // at once.
                loc.getTarget().setActiveLocation(event.getChecked() ? loc : null);
                updateButtonState();
            }
        });

        // Gives the target table 38 parts and the location table 62 parts of the width.
        sash.setWeights(new int[] { 38, 62 });
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        setTitle(Messages.SDKSelectionDialog_DialogTitle);
        setMessage(Messages.SDKSelectionDialog_DialogMessage);

        // The container built here holds the sash and the Add button in the grid set up by
        // createDualListViewerArea.
        Composite area = (Composite) super.createDialogArea(parent);
        Composite container = new Composite(area, SWT.NONE);
        createDualListViewerArea(container);

        final Button btnAddInstallation = new Button(container, SWT.PUSH);
        GridDataFactory.swtDefaults().span(3, 1).align(SWT.LEFT, SWT.CENTER).applyTo(btnAddInstallation);
        btnAddInstallation.setText(Messages.SDKSelectionDialog_Button_AddEWInstallation);
        btnAddInstallation.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                final DirectoryDialog dialog = new DirectoryDialog(getShell());
                // Starts the folder chooser where the user last picked a folder; there is no
                // stored value on first use.
                dialog.setFilterPath(dialogSettings.get(IPreferenceConstants.LAST_DIALOG_LOCATION));
                final String file = dialog.open();
                // A cancelled chooser returns null and changes nothing.
                if (file != null) {
                    try {
                        // If getCanonicalPath throws, the folder is neither remembered nor added,
                        // because addLocation is never reached.
                        dialogSettings.put(IPreferenceConstants.LAST_DIALOG_LOCATION, new File(file).getCanonicalPath());
                        // A null result leaves both tables unchanged and stores nothing.
                        final Location location = viewmodel.addLocation(siteinfo, file);
                        if (location != null) {
                            // Saves the new user folder at once, before the dialog closes.
                            updateStoredUserLocations();
                            // The target list is reloaded so a newly created target appears; the
                            // new location's target is selected and its locations are shown.
                            targetListViewer.setInput(viewmodel.getTargets());
                            targetListViewer.setSelection(new StructuredSelection(location.getTarget()));
                            locationListViewer.setInput(location.getTarget().getLocations());
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
        return area;
    }

    /**
     * Save the custom user locations for next time.
     */
    private void updateStoredUserLocations() {
        // A set drops duplicate canonical paths; the stored order is not kept.
        Set<String> locations = new HashSet<String>();
        for (Target t : viewmodel.getTargets()) {
            for (Location loc : t.getLocations()) {
                if (loc.isUser()) {
                    try {
                        // Only locations marked as user locations are stored; a path that cannot
                        // be made canonical is printed and skipped.
                        locations.add(loc.getEw().getInstallLocation().getCanonicalPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The array will be used for the next run!
        dialogSettings.put(IPreferenceConstants.USER_LOCATIONS, locations.toArray(new String[0]));
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Install is the default button and shares the OK id, so pressing it closes the dialog
        // with OK.
        createButton(parent, IDialogConstants.OK_ID, Messages.SDKSelectionDialog_Button_Install, true);
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
        // Runs after the buttons exist, so the OK button starts disabled unless some target
        // already has an active location.
        updateButtonState();
    }

    private void updateButtonState() {
        boolean enableOkButton = false;
        // Any target with an active location is enough to enable installing.
        for (Target t : viewmodel.getTargets()) {
            if (t.getActiveLocation() != null) {
                enableOkButton = true;
            }
        }
        final Button okButton = getButton(IDialogConstants.OK_ID);
        // getButton returns null until the button bar is built, so calls made earlier change
        // nothing.
        if (okButton != null) {
            okButton.setEnabled(enableOkButton);
        }
    }

    @Override
    protected Point getInitialSize() {
        // Fixed first size of 929 by 528 pixels; the shell can still be resized.
        return new Point(929, 528);
    }
}
