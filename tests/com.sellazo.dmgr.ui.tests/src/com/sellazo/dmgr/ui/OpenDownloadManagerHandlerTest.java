/*
 * Runs the Help menu command com.sellazo.dmgr.ui.openDownloadManager end to end and answers the
 * dialogs it opens from a timer on the UI thread. runCommand records each dialog title in seen and
 * the install wizard's tree rows in wizardRows, and the tests compare these with the expected
 * sequence. The three cases are an unknown update site host, a successful install that also stores
 * the path and updates p2's known repositories, and an install of a feature that is already
 * present. Tests that change UPDATE_SITE put back its previous value in finally.
 */
package com.sellazo.dmgr.ui;

import static com.sellazo.dmgr.ui.UiTests.STUBS;
import static com.sellazo.dmgr.ui.UiTests.UPDATE_SITE;
import static com.sellazo.dmgr.ui.UiTests.check;
import static com.sellazo.dmgr.ui.UiTests.find;
import static com.sellazo.dmgr.ui.UiTests.installButton;
import static com.sellazo.dmgr.ui.UiTests.selectTarget;
import static com.sellazo.dmgr.ui.UiTests.shell;
import static com.sellazo.dmgr.ui.UiTests.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.equinox.p2.operations.RepositoryTracker;
import org.eclipse.equinox.p2.ui.ProvisioningUI;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.ISources;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.jupiter.api.Test;

public class OpenDownloadManagerHandlerTest
{
  /**
   * Recorded in place of a title for the download manager, which is recognised by its
   * SDKSelectionDialog class.
   */
  private static final String DOWNLOAD_MANAGER = "download manager";

  // Titles of the dialogs that the command opened, in order, and the rows of the install wizard
  private final List<String> seen = new ArrayList<String>();
  private final List<String> wizardRows = new ArrayList<String>();

  /**
   * Runs the Help menu's command and answers the dialogs it opens until one titled last has been
   * seen: in the download manager it checks the installation of target at path and presses
   * Install; the others it closes.
   */
  private void runCommand(String target, String path, String last) throws Exception
  {
    // Display.getCurrent is non-null only on the UI thread, so runCommand must be called from that
    // thread.
    Display display = Display.getCurrent();
    // The runnable re-arms itself every 100 ms and on each pass looks at every visible dialog
    // shell, so dialogs keep being answered while the command runs.
    Runnable answer = new Runnable()
    {
      public void run()
      {
        for (Shell shell : display.getShells())
        {
          // Progress dialogs are left to close by themselves, and shells that are not backed by a
          // JFace Dialog are skipped.
          if (!shell.isVisible() || !(shell.getData() instanceof Dialog) || shell.getData() instanceof ProgressMonitorDialog)
          {
            continue;
          }
          Dialog dialog = (Dialog) shell.getData();
          if (dialog instanceof SDKSelectionDialog)
          {
            seen.add(DOWNLOAD_MANAGER);
            // Nothing closes this dialog here. Because the expected lists hold it only once,
            // pressing Install must end it before the next tick.
            choose(shell, target, path);
          }
          else
          {
            seen.add(shell.getText());
            // Only trees are read, and column 0 gives the row name, such as "arm compiler
            // plug-ins" in the install wizard.
            for (Tree tree : find(shell, Tree.class, new ArrayList<Tree>()))
            {
              for (TreeItem item : tree.getItems())
              {
                wizardRows.add(item.getText(0));
              }
            }
            // Closing every other dialog right after recording it lets the command go on or
            // finish.
            dialog.close();
          }
        }
        display.timerExec(100, this);
      }
    };
    display.timerExec(100, answer);
    try
    {
      IHandlerService handlers = PlatformUI.getWorkbench().getService(IHandlerService.class);
      ICommandService commands = PlatformUI.getWorkbench().getService(ICommandService.class);
      // false leaves the current selection out of the snapshot; the only variable added is the
      // active shell.
      IEvaluationContext context = handlers.createContextSnapshot(false);
      context.addVariable(ISources.ACTIVE_SHELL_NAME, shell());
      handlers.executeCommandInContext(
        new ParameterizedCommand(commands.getCommand("com.sellazo.dmgr.ui.openDownloadManager"), null), null, context);
      // Whatever the command call returns, the test waits at most 60000 ms for the title last to
      // be recorded.
      waitUntil(() -> seen.contains(last), 60000);
    }
    finally
    {
      // A negative delay cancels the pending timer, so the runnable can't close dialogs during
      // later tests.
      display.timerExec(-1, answer);
    }
  }

  /**
   * Checks the row among target's locations whose third column equals path, then sends a Selection
   * event to Install as a click would.
   */
  private static void choose(Shell shell, String target, String path)
  {
    for (TableItem item : selectTarget(shell, target))
    {
      if (item.getText(2).equals(path))
      {
        check(item);
      }
    }
    installButton(shell).notifyListeners(SWT.Selection, new Event());
  }

  @Test
  public void unknownUpdateSiteHostShowsTheErrorsAndLogsOne() throws Exception
  {
    // The previous value is kept so it can be restored. With the example host, the expected run
    // shows an "Unknown host" dialog, then the handler's failure dialog, and logs an ERROR from
    // com.sellazo.dmgr.ui.
    String site = System.getProperty(UPDATE_SITE);
    List<IStatus> logged = new ArrayList<IStatus>();
    ILogListener listener = (status, plugin) -> logged.add(status);
    Platform.addLogListener(listener);
    System.setProperty(UPDATE_SITE, "https://eclipse-update.example");
    try
    {
      runCommand(null, null, Messages.OpenDownloadManagerHandler_FailedToOpen_DialogTitle);
    }
    finally
    {
      System.setProperty(UPDATE_SITE, site);
      Platform.removeLogListener(listener);
    }
    assertEquals(List.of("Unknown host", Messages.OpenDownloadManagerHandler_FailedToOpen_DialogTitle), seen);
    assertTrue(logged.stream().anyMatch(s -> s.getSeverity() == IStatus.ERROR && "com.sellazo.dmgr.ui".equals(s.getPlugin())));
  }

  @Test
  public void installStoresThePathSynchronizesTheSitesAndOpensTheWizard() throws Exception
  {
    String site = System.getProperty(UPDATE_SITE);
    String armPath = new File(STUBS, "compilers/ewarm").getPath();
    ProvisioningUI ui = ProvisioningUI.getDefaultUI();
    RepositoryTracker tracker = ui.getRepositoryTracker();
    // A repository under the update site that no site names is registered first. After the install
    // it must be gone, while the arm site and its extra repository must be known.
    URI obsolete = new URI(site + "/obsolete");
    tracker.addRepository(obsolete, "obsolete", ui.getSession());

    runCommand("arm", armPath, "Install");

    assertEquals(List.of(DOWNLOAD_MANAGER, "Install"), seen);
    assertTrue(wizardRows.containsAll(List.of("arm compiler plug-ins", "arm debugger plug-ins")), wizardRows.toString());
    // The chosen path is stored in the com.sellazo.ide.common.ui instance preferences under
    // EwPath. followed by the site's SDK provider id.
    assertEquals(armPath, InstanceScope.INSTANCE.getNode("com.sellazo.ide.common.ui").get("EwPath.com.sellazo.ew.arm.sdk", null));
    List<URI> known = Arrays.asList(tracker.getKnownRepositories(ui.getSession()));
    assertTrue(known.contains(new URI(site + "/arm")), known.toString());
    assertTrue(known.contains(new URI("https://extras.eclipse-update.example/cdt")), known.toString());
    assertFalse(known.contains(obsolete));
  }

  @Test
  public void installOfAnInstalledFeatureSaysSo() throws Exception
  {
    // The path is relative to the working directory. The feature is expected to be installed
    // already, so the handler shows its already-installed dialog and no wizard.
    runCommand("msp430", "../../stubs/compilers/ewmsp430", Messages.OpenDownloadManagerHandler_DialogTitle_AlreadyInstalled);
    assertEquals(List.of(DOWNLOAD_MANAGER, Messages.OpenDownloadManagerHandler_DialogTitle_AlreadyInstalled), seen);
  }
}
