/*
 * Tests SDKSelectionDialog against the stub update site, registry and compilers. It covers the
 * target table with its versions and statuses, a site whose repository lacks its feature, the rule
 * of one checked location per target, and user-added folders kept in the dialog settings. open
 * creates the dialog without blocking, so the test can read and click its widgets on the UI
 * thread. closeDialog closes the dialog and drops the rx path preference that one test sets, so no
 * state passes between tests.
 */
package com.sellazo.dmgr.ui;

import static com.sellazo.dmgr.ui.UiTests.STUBS;
import static com.sellazo.dmgr.ui.UiTests.UPDATE_SITE;
import static com.sellazo.dmgr.ui.UiTests.check;
import static com.sellazo.dmgr.ui.UiTests.find;
import static com.sellazo.dmgr.ui.UiTests.installButton;
import static com.sellazo.dmgr.ui.UiTests.selectTarget;
import static com.sellazo.dmgr.ui.UiTests.shell;
import static com.sellazo.dmgr.ui.UiTests.target;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellazo.dmgr.viewmodel.Location;
import com.sellazo.dmgr.viewmodel.Target;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SDKSelectionDialogTest
{
  /**
   * Kept in a field so closeDialog can close whatever dialog a test opened, even after a failed
   * assertion.
   */
  private SDKSelectionDialog dialog;

  private SDKSelectionDialog open() throws Exception
  {
    dialog = new SDKSelectionDialog(shell());
    // Without this, open would run the dialog's event loop and return only once the dialog closed.
    dialog.setBlockOnOpen(false);
    dialog.open();
    return dialog;
  }

  @AfterEach
  public void closeDialog()
  {
    InstanceScope.INSTANCE.getNode("com.sellazo.ide.common.ui").remove("EwPath.com.sellazo.ew.rx.sdk");
    if (dialog != null)
    {
      dialog.close();
    }
  }

  @Test
  public void showsEachTargetWithItsInstallationsAndTheirStatus() throws Exception
  {
    IEclipsePreferences prefs = InstanceScope.INSTANCE.getNode("com.sellazo.ide.common.ui");
    String rxPath = new File(STUBS, "compilers/ewrx").getPath();
    // A stored rx path makes that folder an rx location. Its path column is then expected in bold.
    prefs.put("EwPath.com.sellazo.ew.rx.sdk", rxPath);
    open();
    Table targets = find(dialog.getShell(), Table.class, new ArrayList<Table>()).get(0);
    List<String> rows = new ArrayList<String>();
    for (TableItem item : targets.getItems())
    {
      rows.add(item.getText(0) + " " + item.getText(1));
    }
    // The first column holds the target with the site's ewcompat in parentheses. The second holds
    // the installed feature version, or NotInstalled, so arm shows 1.1.0 against its site version.
    assertEquals(List.of("Synergy (8.21.1) " + Messages.SDKSelectionDialog_NotInstalled, "arm (8.10.1) 1.1.0",
      "avr (7.10.1) 3.1.0", "msp430 (7.10.1) 2.0.0", "riscv (3.10.1) " + Messages.SDKSelectionDialog_NotInstalled,
      "rx (4.10.1) " + Messages.SDKSelectionDialog_NotInstalled), rows);

    // Every location row of a target carries the same status text and an icon. arm is the only
    // target with two rows.
    Map<String, String> status = Map.of("arm", Messages.SDKSelectionDialog_UpgradeExists,
      "rx", Messages.SDKSelectionDialog_AvailableToInstall,
      "msp430", Messages.SDKSelectionDialog_AlreadyInstalled,
      "avr", Messages.SDKSelectionDialog_RequiresDowngrade,
      "riscv", Messages.SDKSelectionDialog_PlatformNotCompatible,
      "Synergy", Messages.SDKSelectionDialog_PlatformNotCompatible);
    for (Map.Entry<String, String> entry : status.entrySet())
    {
      TableItem[] locations = selectTarget(dialog.getShell(), entry.getKey());
      assertEquals(entry.getKey().equals("arm") ? 2 : 1, locations.length, entry.getKey());
      for (TableItem location : locations)
      {
        assertEquals(entry.getValue(), location.getText(1), entry.getKey());
        assertNotNull(location.getImage(1));
      }
    }
    TableItem[] arm = selectTarget(dialog.getShell(), "arm");
    assertEquals("8.22.1 9.50.1", arm[0].getText(0) + " " + arm[1].getText(0));
    // Only the path from the preferences, rx's here, is expected in bold; arm's 8.22.1 row stays
    // plain.
    assertEquals(0, arm[0].getFont(2).getFontData()[0].getStyle() & SWT.BOLD);
    TableItem rx = selectTarget(dialog.getShell(), "rx")[0];
    assertEquals(rxPath, rx.getText(2));
    assertEquals(SWT.BOLD, rx.getFont(2).getFontData()[0].getStyle() & SWT.BOLD);
  }

  @Test
  public void siteWhoseRepositoryLacksTheFeatureOffersNothing(@TempDir Path site) throws Exception
  {
    // A copy of the update site whose msp430 repository holds only the rx feature
    Path stubSite = new File(STUBS, "updatesite").toPath();
    try (Stream<Path> files = Files.walk(stubSite))
    {
      // Files.walk yields each folder before its contents, so folders are created before the files
      // inside them. REPLACE_EXISTING covers the root, which TempDir has already created.
      for (Path file : (Iterable<Path>) files::iterator)
      {
        Files.copy(file, site.resolve(stubSite.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Files.copy(site.resolve("rx/content.xml"), site.resolve("msp430/content.xml"), StandardCopyOption.REPLACE_EXISTING);
    String stubUrl = System.getProperty(UPDATE_SITE);
    System.setProperty(UPDATE_SITE, "file:" + site);
    try
    {
      open();
    }
    finally
    {
      // Restored once open returns, because later tests need the stub site again.
      System.setProperty(UPDATE_SITE, stubUrl);
    }
    TableItem msp430 = selectTarget(dialog.getShell(), "msp430")[0];
    assertEquals("No compatible update site available.", msp430.getText(1));
    check(msp430);
    assertFalse(msp430.getChecked());
  }

  @Test
  public void takesOneInstallableLocationPerTarget() throws Exception
  {
    open();
    Button install = installButton(dialog.getShell());
    // Install stays disabled until some target has an active location.
    assertFalse(install.isEnabled());

    TableItem avr = selectTarget(dialog.getShell(), "avr")[0];
    check(avr);
    // avr needs a downgrade, so checking it is undone and no location becomes active.
    assertFalse(avr.getChecked());
    assertNull(target(dialog.getViewModel(), "avr").getActiveLocation());
    assertFalse(install.isEnabled());

    TableItem[] arm = selectTarget(dialog.getShell(), "arm");
    // Checking arm's second row unchecks the first. A target keeps at most one active location,
    // namely the checked row's data.
    check(arm[0]);
    check(arm[1]);
    assertFalse(arm[0].getChecked());
    assertTrue(arm[1].getChecked());
    assertSame(arm[1].getData(), target(dialog.getViewModel(), "arm").getActiveLocation());
    assertTrue(install.isEnabled());
  }

  @Test
  public void addedFolderIsOfferedAgainByTheNextDialog() throws Exception
  {
    // Dialog settings outlive the dialog, which is why a second dialog can see the stored folder
    // and why finally empties the list.
    IDialogSettings settings = Activator.getDefault().getDialogSettings();
    File folder = new File(STUBS, "compilers/ewarm-9.40");
    try
    {
      dialog = new SDKSelectionDialog(shell());
      // A folder without a compiler gives null instead of a location.
      assertNull(dialog.getViewModel().addLocation(dialog.getSiteInfo(), new File(STUBS, "registry").getPath()));
      Location added = dialog.getViewModel().addLocation(dialog.getSiteInfo(), folder.getPath());
      assertTrue(added.isUser());
      assertEquals("arm", added.getTarget().getName());
      assertEquals("9.40.2", added.getEw().getVersion());
      // The Add button stores the user locations once one is added.
      Method store = SDKSelectionDialog.class.getDeclaredMethod("updateStoredUserLocations");
      store.setAccessible(true);
      store.invoke(dialog);
      assertArrayEquals(new String[] { folder.getCanonicalPath() }, settings.getArray("user.locations"));

      List<String> userLocations = new ArrayList<String>();
      // A new dialog reads user.locations back and must offer the folder again as an arm user
      // location.
      for (Target target : new SDKSelectionDialog(shell()).getViewModel().getTargets())
      {
        for (Location location : target.getLocations())
        {
          if (location.isUser())
          {
            userLocations.add(target.getName() + " " + location.getEw().getInstallLocation());
          }
        }
      }
      assertEquals(List.of("arm " + folder.getCanonicalPath()), userLocations);
    }
    finally
    {
      // Emptied so that later dialogs start with no user locations.
      settings.put("user.locations", new String[0]);
    }
  }
}
