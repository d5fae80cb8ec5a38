/*
 * Helpers shared by the UI tests: the stubs directory and the update-site property name, the
 * active workbench shell, lookup of a target by name, depth-first widget search, and simulated
 * clicks. The click helpers send the SWT.Selection events that setSelection and setChecked do not
 * raise on their own, so the dialog's listeners react as they would to a user. All of these touch
 * widgets and must run on the UI thread.
 */
package com.sellazo.dmgr.ui;

import com.sellazo.dmgr.viewmodel.ModelRoot;
import com.sellazo.dmgr.viewmodel.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

/**
 * What the UI tests share: the stand-ins, the workbench shell, widget look-ups and clicks.
 */
final class UiTests
{
  /**
   * The stubs.dir property must be set, because new File(null) throws and would fail this class's
   * initialization.
   */
  static final File STUBS = new File(System.getProperty("stubs.dir"));
  static final String UPDATE_SITE = "com.sellazo.dmgr.updatesite";

  static Shell shell()
  {
    return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
  }

  /**
   * Throws AssertionError instead of returning null, so a missing target fails the calling test at
   * once.
   */
  static Target target(ModelRoot root, String name)
  {
    for (Target target : root.getTargets())
    {
      if (target.getName().equals(name))
      {
        return target;
      }
    }
    throw new AssertionError("no target " + name);
  }

  /**
   * Walks the widget tree depth-first, parent before children, adding matches to found and
   * returning that same list.
   */
  static <T> List<T> find(Control control, Class<T> type, List<T> found)
  {
    if (type.isInstance(control))
    {
      found.add(type.cast(control));
    }
    if (control instanceof Composite)
    {
      for (Control child : ((Composite) control).getChildren())
      {
        find(child, type, found);
      }
    }
    return found;
  }

  /**
   * Selects the target in the dialog's targets table, as a click does, and answers the rows of
   * the installations table.
   */
  static TableItem[] selectTarget(Shell dialogShell, String name)
  {
    List<Table> tables = find(dialogShell, Table.class, new ArrayList<Table>());
    // The pre-order search puts the targets table first and the installations table second.
    // Matching on the name followed by " (" keeps a name from also matching a longer name that
    // starts with it.
    Table targets = tables.get(0);
    for (int i = 0; i < targets.getItemCount(); i++)
    {
      if (targets.getItem(i).getText(0).startsWith(name + " ("))
      {
        targets.setSelection(i);
        // setSelection sends no event, so the listener is fired by hand, and the installation rows
        // are read only after it has run.
        targets.notifyListeners(SWT.Selection, new Event());
        return tables.get(1).getItems();
      }
    }
    throw new AssertionError("no row for " + name);
  }

  /**
   * The dialog's Install button.
   */
  static Button installButton(Shell dialogShell)
  {
    for (Button button : find(dialogShell, Button.class, new ArrayList<Button>()))
    {
      if (button.getText().equals(Messages.SDKSelectionDialog_Button_Install))
      {
        return button;
      }
    }
    throw new AssertionError("no Install button");
  }

  /**
   * Ticks the row's check box, as a click does.
   */
  static void check(TableItem item)
  {
    item.setChecked(true);
    Event event = new Event();
    event.item = item;
    // Setting item and detail to CHECK lets a selection listener tell a check-box toggle on this
    // row from a plain row selection.
    event.detail = SWT.CHECK;
    item.getParent().notifyListeners(SWT.Selection, event);
  }

  /**
   * Pumps display events until the condition holds or millis have passed, sleeping 20 ms whenever
   * the queue is empty. It returns quietly on timeout or interrupt, so callers must check the
   * condition themselves. Display.getCurrent is null off the UI thread.
   */
  static void waitUntil(BooleanSupplier condition, long millis)
  {
    Display display = Display.getCurrent();
    long end = System.currentTimeMillis() + millis;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end)
    {
      if (!display.readAndDispatch())
      {
        try
        {
          Thread.sleep(20);
        }
        catch (InterruptedException e)
        {
          return;
        }
      }
    }
  }

  private UiTests()
  {
  }
}
