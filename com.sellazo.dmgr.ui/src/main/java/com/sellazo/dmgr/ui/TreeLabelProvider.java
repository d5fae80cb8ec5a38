/*
 * Supplies the column texts of the target and location tree and never an image. Column 0 shows a
 * target's name or a location's version. Column 1 shows a location's full update-site URL,
 * prefixed "(*) " when p2 already knows that repository. Column 2 shows the install path. Column 3
 * shows a target's installed version or a location's site version, prefixed "[*] " when a
 * downgrade is needed. Known repositories are read once at construction, so later tracker changes
 * do not show up in the markers.
 */
package com.sellazo.dmgr.ui;

import com.sellazo.dmgr.DownloadManagerConstants;
import com.sellazo.dmgr.site.Site;
import com.sellazo.dmgr.viewmodel.Location;
import com.sellazo.dmgr.viewmodel.Target;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.p2.ui.ProvisioningUI;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class TreeLabelProvider extends LabelProvider implements ITableLabelProvider
{
  /**
   * Snapshot taken at construction; a provider built before synchronizeSites runs does not show
   * repositories added by it.
   */
  private List<URI> knownRepositories;

  public TreeLabelProvider()
  {
    ProvisioningUI p2ui = ProvisioningUI.getDefaultUI();
    knownRepositories =
      Arrays.asList(p2ui.getRepositoryTracker().getKnownRepositories(p2ui.getSession()));
  }

  @Override
  public Image getColumnImage(Object element, int columnIndex)
  {
    return null;
  }

  @Override
  public String getColumnText(Object element, int columnIndex)
  {
    // Cases that set no text fall through to return null, for example a target in column 1 or 2.
    String text = null;
    if (columnIndex == 0)
    {
      if (element instanceof Target)
      {
        Target target = (Target) element;

        text = target.getName();
      }
      else if (element instanceof Location)
      {
        Location location = (Location) element;
        return location.getEw().getVersion();

      }
    }
    else if (columnIndex == 1)
    {
      if (element instanceof Location)
      {
        Location location = (Location) element;
        Site site = location.getTarget().getSite();
        if (site == null)
        {
          text = "???";
        }
        else
        {
          // Built the same way as the site URI in synchronizeSites, so a registered site matches
          // by URI equality.
          text = DownloadManagerConstants.getUpdateSiteUrl() + "/" + site.getUrl();
          try
          {
            URI uri = new URI(text);
            if (knownRepositories.contains(uri))
            {
              text = "(*) " + text;
            }
          }
          catch (URISyntaxException e)
          {
            // If the URL is not a valid URI, the text is shown without the "(*) " marker.
            e.printStackTrace();
          }
        }

      }
    }
    else if (columnIndex == 2)
    {
      if (element instanceof Location)
      {
        Location location = (Location) element;
        return location.getEw().getInstallLocation().toString();
      }
    }
    else if (columnIndex == 3)
    {
      if (element instanceof Target)
      {
        Target target = (Target) element;
        IInstallableUnit iu = target.getInstalledUnit();
        if (iu != null)
        {
          return iu.getVersion().toString();
        }
        else
        {
          return "<not installed>";
        }
      }
      else if (element instanceof Location)
      {
        Location location = (Location) element;
        // A location needing a downgrade gets "[*] " in front of its version; a missing site shows
        // "???" with no marker.
        String s = location.isRequiresDowngrade() ? "[*] " : "";
        Site site = location.getTarget().getSite();
        return site == null ? "???" : s + site.getCurrentVersion();
      }
      else
      {
        // Elements other than targets and locations show an empty string in this column.
        return "";
      }
    }
    return text;
  }
}
