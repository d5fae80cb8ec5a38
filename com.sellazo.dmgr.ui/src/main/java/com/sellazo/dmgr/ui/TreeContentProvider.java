/*
 * Gives a JFace tree its structure over a ModelRoot input. The root's children are its targets, a
 * selected target's children are its locations, and locations are leaves. An unselected target
 * shows no children, and hasChildren agrees with getChildren so that the expand arrow matches the
 * content.
 */
package com.sellazo.dmgr.ui;

import com.sellazo.dmgr.viewmodel.Location;
import com.sellazo.dmgr.viewmodel.ModelRoot;
import com.sellazo.dmgr.viewmodel.Target;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

final class TreeContentProvider implements ITreeContentProvider
{
  @Override
  public void dispose()
  {
  }

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
  {
  }

  /**
   * The input must be a ModelRoot; anything else fails with a ClassCastException.
   */
  public Object[] getElements(Object inputElement)
  {
    // Content for root element, returns list of targets

    ModelRoot modelRoot = (ModelRoot) inputElement;
    return modelRoot.getTargets();
  }

  @Override
  public Object[] getChildren(Object parentElement)
  {
    if (parentElement instanceof Target)
    {
      Target target = (Target) parentElement;
      if (target.isSelected())
      {
        // Expanding a target only shows its locations while the target is selected, so changing
        // selection needs a viewer refresh to show or hide them.
        return target.getLocations().toArray();
      }
      else
      {
        return new Object[0];
      }
    }
    return new Object[0];
  }

  /**
   * Targets and any other elements return null, which the viewer treats as top level.
   */
  @Override
  public Object getParent(Object element)
  {
    if (element instanceof Location)
    {
      Location location = (Location) element;
      return location.getTarget();
    }
    return null;
  }

  @Override
  public boolean hasChildren(Object element)
  {
    // A ModelRoot has children when it holds at least one target.
    if (element instanceof ModelRoot)
    {
      ModelRoot modelRoot = (ModelRoot) element;
      if (modelRoot.getTargets().length != 0)
      {
        return true;
      }
      else
      {
        return false;
      }
    }

    if (element instanceof Target)
    {
      Target target = (Target) element;
      // Mirrors getChildren: a target reports children only when it is selected and has one or
      // more locations.
      if (target.isSelected() && target.getLocations().size() != 0)
      {
        return true;
      }
      else
      {
        return false;
      }
    }

    return false;
  }
}
