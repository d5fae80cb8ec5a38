/*
 * Exercises the tree's content provider, label provider and tooltip against the view model of a
 * freshly built SDKSelectionDialog. buildModel gives each test its own model, so a location made
 * active in one test does not carry into the next. The content test checks that a target shows its
 * locations only once one of them is active. The label test registers an extra update site in p2
 * before building the label provider, then checks every column's text. The tooltip test lays out a
 * real tree and asks the tooltip for the text at a row's position.
 */
package com.sellazo.dmgr.ui;

import static com.sellazo.dmgr.ui.UiTests.UPDATE_SITE;
import static com.sellazo.dmgr.ui.UiTests.shell;
import static com.sellazo.dmgr.ui.UiTests.target;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellazo.dmgr.viewmodel.Location;
import com.sellazo.dmgr.viewmodel.ModelRoot;
import com.sellazo.dmgr.viewmodel.Target;

import java.net.URI;

import org.eclipse.equinox.p2.ui.ProvisioningUI;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class TreeProvidersTest
{
  private ModelRoot root;
  private Target arm;

  @BeforeEach
  public void buildModel() throws Exception
  {
    // Only the dialog's view model is kept; the dialog itself is never opened here.
    root = new SDKSelectionDialog(shell()).getViewModel();
    arm = target(root, "arm");
  }

  @Test
  public void targetsListTheirLocationsOnlyWhileSelected()
  {
    TreeContentProvider content = new TreeContentProvider();
    // The root yields six targets, while arm has no children yet because none of its locations is
    // active.
    assertEquals(6, content.getElements(root).length);
    assertTrue(content.hasChildren(root));
    assertEquals(0, content.getChildren(arm).length);
    assertFalse(content.hasChildren(arm));
    // Making any one location active opens the target: all of its locations become children, not
    // only the active one, and each of them names arm as its parent.
    arm.setActiveLocation(arm.getLocations().get(0));
    assertArrayEquals(arm.getLocations().toArray(), content.getChildren(arm));
    assertTrue(content.hasChildren(arm));
    assertSame(arm, content.getParent(arm.getLocations().get(1)));
  }

  @Test
  public void columnsMarkKnownSitesAndDowngrades() throws Exception
  {
    String site = System.getProperty(UPDATE_SITE);
    ProvisioningUI ui = ProvisioningUI.getDefaultUI();
    URI rxSite = new URI(site + "/rx");
    // The rx site is known to p2 only while the label provider is built and is removed before any
    // column text is requested, so the (*) mark in column 1 must come from what the provider read
    // at construction.
    ui.getRepositoryTracker().addRepository(rxSite, "rx", ui.getSession());
    TreeLabelProvider labels;
    try
    {
      labels = new TreeLabelProvider();
    }
    finally
    {
      ui.getRepositoryTracker().removeRepositories(new URI[] { rxSite }, ui.getSession());
    }
    Target rx = target(root, "rx");
    Location rxLocation = rx.getLocations().get(0);
    Location avrLocation = target(root, "avr").getLocations().get(0);

    // Column 0 holds a name or version, 1 the site (null on a target row), 2 the install location,
    // and 3 a version or <not installed>.
    assertEquals("rx", labels.getColumnText(rx, 0));
    assertEquals("4.20.1", labels.getColumnText(rxLocation, 0));
    assertNull(labels.getColumnText(rx, 1));
    assertEquals("(*) " + rxSite, labels.getColumnText(rxLocation, 1));
    assertEquals(site + "/avr", labels.getColumnText(avrLocation, 1));
    assertEquals(rxLocation.getEw().getInstallLocation().toString(), labels.getColumnText(rxLocation, 2));
    assertEquals("<not installed>", labels.getColumnText(rx, 3));
    assertEquals("3.1.0", labels.getColumnText(target(root, "avr"), 3));
    assertEquals("1.0.0", labels.getColumnText(rxLocation, 3));
    // The avr location's 3.0.0 is below the 3.1.0 shown for its target and carries the [*] mark,
    // while the rx location's 1.0.0 stays plain.
    assertEquals("[*] 3.0.0", labels.getColumnText(avrLocation, 3));
    // A location whose target has no site
    Location siteless = new Location(rxLocation.getEw(), new Target(null));
    // A Target built with null gives the provider nothing to look up, so both the site column and
    // the version column fall back to ???.
    assertEquals("???", labels.getColumnText(siteless, 1));
    assertEquals("???", labels.getColumnText(siteless, 3));
  }

  @Test
  public void tooltipShowsTheLocationUnderThePointer()
  {
    Shell shell = new Shell(shell());
    try
    {
      TreeViewer viewer = new TreeViewer(shell);
      viewer.getTree().setSize(600, 400);
      viewer.setContentProvider(new TreeContentProvider());
      viewer.setLabelProvider(new TreeLabelProvider());
      viewer.setInput(root);
      Location location = arm.getLocations().get(1);
      arm.setActiveLocation(location);
      // Items only get on-screen bounds once the tree is expanded and the shell is open; the 200
      // ms wait with a never-true condition just pumps events so that layout finishes.
      viewer.expandAll();
      shell.setSize(600, 400);
      shell.open();
      UiTests.waitUntil(() -> false, 200);
      TreeTooltip tooltip = new TreeTooltip(viewer.getTree());

      assertEquals(location.toString(), tooltipAt(tooltip, shell, (TreeItem) viewer.testFindItem(location)));
      // A target row yields an empty label, while a location row shows the location's toString.
      assertEquals("", tooltipAt(tooltip, shell, (TreeItem) viewer.testFindItem(arm)));
    }
    finally
    {
      // Disposing the shell also disposes the tree and every Composite that tooltipAt created on
      // it.
      shell.dispose();
    }
  }

  /**
   * Builds a pointer event one pixel inside the item's top-left corner, lets the tooltip fill a
   * fresh Composite, and reads the first child, which callers expect to be a Label.
   */
  private static String tooltipAt(TreeTooltip tooltip, Shell shell, TreeItem item)
  {
    Rectangle bounds = item.getBounds();
    Event event = new Event();
    event.x = bounds.x + 1;
    event.y = bounds.y + 1;
    Composite area = new Composite(shell, SWT.NONE);
    tooltip.createToolTipContentArea(event, area);
    return ((Label) area.getChildren()[0]).getText();
  }
}
