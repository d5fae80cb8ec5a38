/*
 * Handles the command that opens the SDK selection dialog. If the dialog is not cancelled, the
 * handler saves each target's chosen install location to instance preferences and creates an
 * installer, which updates p2's repositories. It then schedules a background job that loads
 * repositories, queries the features, resolves an install operation and opens the p2 install
 * wizard on the UI thread. When resolution only reports that there is nothing to do, the job shows
 * an information dialog instead. Failures before the job is scheduled are shown in an error dialog
 * and logged.
 */
package com.sellazo.dmgr.ui;

import static java.lang.String.format;

import com.sellazo.dmgr.DownloadManagerConstants;
import com.sellazo.dmgr.viewmodel.Location;
import com.sellazo.dmgr.viewmodel.ModelRoot;
import com.sellazo.dmgr.viewmodel.Target;

import java.io.File;
import java.util.Collection;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.equinox.internal.p2.operations.IStatusCodes;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.p2.operations.InstallOperation;
import org.eclipse.equinox.p2.ui.ProvisioningUI;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;
import org.osgi.service.prefs.BackingStoreException;

public class OpenDownloadManagerHandler extends AbstractHandler
{

  private static final boolean DEBUG =
    "true".equalsIgnoreCase(Platform.getDebugOption("com.sellazo.dmgr.ui/debug"));

  /**
   * Opens the SDK selection dialog and schedules a job that resolves and installs the
   * plugins for the selected targets.
   */
  public Object execute(ExecutionEvent event) throws ExecutionException
  {
    // The active shell is the parent of the dialogs and supplies the display that job results are
    // posted to.
    Shell shell = HandlerUtil.getActiveShell(event);

    try
    {
      if (DEBUG)
      {
        System.out.println("Plugin manager using site: "
          + DownloadManagerConstants.getUpdateSiteUrl());
      }

      SDKSelectionDialog dialog = new SDKSelectionDialog(shell);
      dialog.open();

      // Only cancel stops here; any other return code continues to the install.
      if (dialog.getReturnCode() == IDialogConstants.CANCEL_ID)
      {
        return null;
      }

      // Preferences are saved before the installer is built, so they are kept even if a later step
      // fails.
      storePreferences(dialog.getViewModel());

      // Runs on the UI thread and already adds and removes p2 repositories before the job starts.
      final IARPluginInstaller installer = new IARPluginInstaller(dialog.getViewModel());

      Job job = new Job(Messages.OpenDownloadManagerHandler_Job_ConfiguringPlugins)
      {
        @Override
        protected IStatus run(IProgressMonitor monitor)
        {
          // Three equal units: loading, querying and resolving.
          SubMonitor sm = SubMonitor.convert(monitor, 3);

          installer.loadRepositories(sm.newChild(1));

          final Collection<IInstallableUnit> ius = installer.getInstallableUnits(sm.newChild(1));
          // The operation gets the same repository list that was loaded, so resolution searches
          // where the units were found.
          InstallOperation operation =
            ProvisioningUI.getDefaultUI()
              .getInstallOperation(ius, installer.getRepositories());

          // Blocks the job thread until resolution finishes.
          IStatus status = operation.resolveModal(sm.newChild(1));

          // Any severity other than ERROR, including WARNING or CANCEL, opens the wizard.
          // asyncExec is needed because SWT widgets must be used from the display thread, not the
          // job thread.
          if (status.getSeverity() != IStatus.ERROR)
          {
            shell.getDisplay().asyncExec(new Runnable()
            {
              public void run()
              {
                ProvisioningUI p2ui = ProvisioningUI.getDefaultUI();
                p2ui.openInstallWizard(ius, operation, null);
              }
            });
          }
          else
          {
            IStatus[] children = status.getChildren();

            // A first child saying there is nothing to do is shown as the already-installed message.
            // OK is returned so the job does not report an error.
            if (children.length > 0 && children[0].getCode() == IStatusCodes.UNEXPECTED_NOTHING_TO_DO)
            {
              shell.getDisplay().asyncExec(new Runnable()
              {
                public void run()
                {
                  MessageDialog.openInformation(shell,
                    Messages.OpenDownloadManagerHandler_DialogTitle_AlreadyInstalled,
                    Messages.OpenDownloadManagerHandler_DialogMessage_AlreadyInstalled);
                }
              });
              return Status.OK_STATUS;
            }
          }

          // Any other error is returned so that the job framework reports it.
          return status;
        }
      };
      job.schedule();
    }
    catch (Exception e)
    {
      // Only exceptions thrown before the job is scheduled end up here; failures inside the job
      // surface through its returned status.
      MessageDialog.openError(shell,
        Messages.OpenDownloadManagerHandler_FailedToOpen_DialogTitle,
        format(Messages.OpenDownloadManagerHandler_FailedToOpen_DialogMessage, e.toString()));
      Activator.getDefault()
        .getLog()
        .log(new Status(IStatus.ERROR,
          "com.sellazo.dmgr.ui",
          "The IAR Plugin Manager failed to run",
          e));
    }

    return null;
  }

  /**
   * A null location removes the target's key without flushing. A non-null location is stored and
   * flushed at once, and a flush failure is logged rather than thrown.
   */
  private void storePreferenceForTarget(Target t, File location)
  {
    IEclipsePreferences ewNode = InstanceScope.INSTANCE.getNode(SDKSelectionDialog.PREFERENCE_STORE_ID);
    String prefsKey = SDKSelectionDialog.getEwPathPreferenceKeyForTarget(t);
    if (location == null)
    {
      ewNode.remove(prefsKey);
    }
    else
    {
      ewNode.put(prefsKey, location.toString());
      try
      {
        ewNode.flush();

        Activator.getDefault()
          .getLog()
          .log(new Status(IStatus.INFO,
            "com.sellazo.dmgr.ui",
            format("Setting EW prefs %s to %s\n", prefsKey, location)));
      }
      catch (BackingStoreException e)
      {
        Activator.getDefault()
          .getLog()
          .log(new Status(IStatus.ERROR,
            "com.sellazo.dmgr.ui",
            format("Failed to set EW prefs %s to %s\n", prefsKey, location),
            e));
      }
    }
  }

  /**
   * Only targets with an active location are written; the node is synced afterwards, and a sync
   * failure is only printed.
   */
  private void storePreferences(ModelRoot viewmodel)
  {
    for (Target t : viewmodel.getTargets())
    {
      final Location activeLocation = t.getActiveLocation();
      if (activeLocation != null)
      {
        storePreferenceForTarget(t, activeLocation.getEw().getInstallLocation());
      }
    }
    try
    {
      IEclipsePreferences ewNode = InstanceScope.INSTANCE.getNode(SDKSelectionDialog.PREFERENCE_STORE_ID);
      ewNode.sync();
    }
    catch (BackingStoreException e)
    {
      e.printStackTrace();
    }
  }
}
