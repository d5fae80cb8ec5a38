/*
 * Shows a tooltip over a tree whose text comes from the location under the pointer. For any other
 * row or empty space the tooltip is an empty label.
 */
package com.sellazo.dmgr.ui;

import com.sellazo.dmgr.viewmodel.Location;

import org.eclipse.jface.window.DefaultToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class TreeTooltip extends DefaultToolTip
{
  private Tree tree;

  public TreeTooltip(Tree control)
  {
    super(control);
    this.tree = control;
  }

  /**
   * Hit-tests the event position against the tree. Only a Location row fills the label, with its
   * toString text. Returning parent makes that label the whole content area.
   */
  @Override
  protected Composite createToolTipContentArea(Event event, Composite parent)
  {
    Label label = new Label(parent, SWT.NONE);

    Point p = new Point(event.x, event.y);
    // getItem returns null when no row lies under the point, leaving the label empty.
    TreeItem item = tree.getItem(p);
    if (item != null)
    {
      Object element = item.getData();
      if (element instanceof Location)
      {
        Location location = (Location) element;
        label.setText(location.toString());
      }
    }
    return parent;
  }
}
