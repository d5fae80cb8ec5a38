/*
 * Works out which features to install and which p2 repositories they need, from the active
 * locations of the view model's targets. The constructor fills the feature list and then rebuilds
 * the repository list through synchronizeSites, which also changes p2's set of known repositories.
 * That set gains missing entries and loses stale ones under the update-site base. Callers then run
 * loadRepositories, followed by getInstallableUnits, which queries the metadata manager for the
 * newest version of each feature group. Both repository managers come from the provisioning agent
 * of the default p2 UI session, and the repository list is shared by every public method.
 */
package com.sellazo.dmgr.ui;

import static java.lang.String.format;

import com.sellazo.dmgr.DownloadManagerConstants;
import com.sellazo.dmgr.site.RepositoryList;
import com.sellazo.dmgr.viewmodel.Location;
import com.sellazo.dmgr.viewmodel.ModelRoot;
import com.sellazo.dmgr.viewmodel.Target;

import java.net.URI;
import java.net.URISyntaxException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.p2.operations.RepositoryTracker;
import org.eclipse.equinox.p2.query.IQuery;
import org.eclipse.equinox.p2.query.QueryUtil;
import org.eclipse.equinox.p2.repository.artifact.IArtifactRepositoryManager;
import org.eclipse.equinox.p2.repository.metadata.IMetadataRepositoryManager;
import org.eclipse.equinox.p2.ui.ProvisioningUI;
import org.osgi.framework.Bundle;

public class IARPluginInstaller
{
  private ModelRoot viewmodel;
  /**
   * Provisioning agent of the default p2 UI session; both repository managers are looked up from
   * it on each call rather than cached.
   */
  private IProvisioningAgent agent;

  /**
   * The list of features to be installed.
   */
  private List<String> features;
  /**
   * Read once when the class loads; only the text "true", in any case, turns on console tracing,
   * and a missing option leaves it false.
   */
  private static final boolean DEBUG =
    "true".equalsIgnoreCase(Platform.getDebugOption("com.sellazo.dmgr.ui/debug"));

  /**
   * The list of repositories that must be known to p2 before installing.
   */
  private List<URI> repositories;

  /**
   * The two lists must exist before getFeaturesToInstall and synchronizeSites fill them.
   * Constructing an installer therefore already changes p2's known repositories.
   */
  public IARPluginInstaller(ModelRoot viewModel)
  {
    this.viewmodel = viewModel;
    agent = ProvisioningUI.getDefaultUI().getSession().getProvisioningAgent();
    features = new ArrayList<>();
    repositories = new ArrayList<>();
    getFeaturesToInstall();
    synchronizeSites();
  }

  /**
   * Get the URI for the Eclipse platform site to be used to pull platform dependencies.
   *
   * @return The URI of the platform repository to use.
   */
  private URI getPlatformSite()
  {
    Bundle bundle = Platform.getBundle("org.eclipse.platform");

    // The platform name comes from the running org.eclipse.platform bundle's major and minor
    // version. For example, 4.12 gives "2019-06" and 4.7 gives "oxygen".
    int major = bundle.getVersion().getMajor();
    int minor = bundle.getVersion().getMinor();
    String platform = getPlatformNameForVersion(major, minor);
    URI platformRepo = null;
    try
    {
      platformRepo = new URI(DownloadManagerConstants.getEclipseDownloadUrl()
        + "/"
        + platform);
    }
    catch (URISyntaxException e)
    {
      // On a malformed URI the trace is printed and null is returned; both callers skip a null
      // platform site.
      e.printStackTrace();
    }
    return platformRepo;
  }

  /**
   * Versions with major at most 3 and minor below 7 throw. Each of 4.2 through 4.8 and 3.7 maps to
   * a fixed name, and 4.9 and later map to a year-month name. Any other pair, such as 4.1 or 5.0,
   * is logged and falls back to "latest".
   */
  public static String getPlatformNameForVersion(int major, int minor)
  {
    if (major <= 3 && minor < 7)
    {
      throw new AssertionError(
        format("The Eclipse platform version is too old (%s,%s) and is not supported.",
          major,
          minor));
    }
    String platform = null;

    if (major == 4)
    {
      if (minor >= 9)
      {
        platform = getEclipsePlatformNameByDate(minor);
      }
      else if (minor == 8)
      {
        platform = "photon";
      }
      else if (minor == 7)
      {
        platform = "oxygen";
      }
      else if (minor == 6)
      {
        platform = "neon";
      }
      else if (minor == 5)
      {
        platform = "mars";
      }
      else if (minor == 4)
      {
        platform = "luna";
      }
      else if (minor == 3)
      {
        platform = "kepler";
      }
      else if (minor == 2)
      {
        platform = "juno";
      }
    }
    else if (major == 3 && minor == 7)
    {
      platform = "indigo";
    }
    if (platform == null)
    {
      Activator.getDefault()
        .getLog()
        .log(new Status(IStatus.INFO,
          "com.sellazo.dmgr.ui",
          format("Unsupported Eclipse platform: %s.%s . Assuming latest platform version",
            major,
            minor)));
      platform = "latest";
    }

    return platform;
  }

  /**
   * Each minor step after 9 adds three months to September 2018. For example, minor 9 gives
   * 2018-09, minor 10 gives 2018-12, and minor 12 adds nine months to give 2019-06.
   */
  private static String getEclipsePlatformNameByDate(int minor)
  {
    if (minor < 9)
    {
      throw new IllegalArgumentException(
        "This method can only be used for platform version 4.9 (2018-09) or higher");
    }
    int trimesterCount = minor - 9;
    LocalDate baseReleaseDate = LocalDate.of(2018, 9, 1);

    LocalDate computedRelease = baseReleaseDate.plusMonths(3 * trimesterCount);

    // %02d pads the month to two digits, so June is written "06".
    return String.format("%d-%02d",
      computedRelease.getYear(),
      computedRelease.getMonth().getValue());
  }

  private IMetadataRepositoryManager getMetadataManager()
  {
    return (IMetadataRepositoryManager) agent.getService(IMetadataRepositoryManager.SERVICE_NAME);
  }

  private IArtifactRepositoryManager getArtifactManager()
  {
    return (IArtifactRepositoryManager) agent.getService(IArtifactRepositoryManager.SERVICE_NAME);
  }

  /**
   * Loads every repository from getRepositories, plus the platform site again, into both the
   * metadata and the artifact manager. Loading comes before getInstallableUnits so that its query
   * sees these repositories.
   */
  public void loadRepositories(IProgressMonitor monitor)
  {
    List<URI> reposToLoad = new ArrayList<>();

    for (URI repo : getRepositories())
    {
      reposToLoad.add(repo);
    }

    URI platformSite = getPlatformSite();
    if (platformSite != null)
    {
      reposToLoad.add(platformSite);
    }

    // Two progress units go to each repository, one for each manager; for example, three
    // repositories give six units.
    SubMonitor sm = SubMonitor.convert(monitor, reposToLoad.size() * 2);
    for (URI repo : reposToLoad)
    {
      if (DEBUG)
      {
        System.out.println("Loading metadata and artifact repository from " + repo);
      }
      try
      {
        // If the metadata load throws, the artifact load for the same repository is skipped. The
        // error is printed and the loop goes on with the next repository.
        getMetadataManager().loadRepository(repo, sm.newChild(1));
        getArtifactManager().loadRepository(repo, sm.newChild(1));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Rebuilds the repository list from scratch: the platform site comes first, then each active
   * location's update site and its extra repositories. p2's tracker is brought in line afterwards.
   */
  private void synchronizeSites()
  {
    RepositoryTracker tracker = ProvisioningUI.getDefaultUI().getRepositoryTracker();
    ProvisioningUI p2ui = ProvisioningUI.getDefaultUI();

    if (DEBUG)
    {
      System.out.println("Synchronizing sites.");
    }

    // Collect repositories already known to p2
    List<URI> knownRepos = new ArrayList<>();

    // The known repositories are captured before any change, so both later passes compare against
    // the tracker's state at the start of the call.
    for (URI repo : tracker.getKnownRepositories(p2ui.getSession()))
    {
      if (DEBUG)
      {
        System.out.println("Known repository: " + repo);
      }
      knownRepos.add(repo);
    }

    repositories.clear();

    URI platformSite = getPlatformSite();
    if (platformSite != null)
    {
      repositories.add(platformSite);
    }

    for (Target t : viewmodel.getTargets())
    {
      Location loc = t.getActiveLocation();
      if (loc != null)
      {
        try
        {
          // The site URL is joined to the update-site base with a slash. Only targets with an
          // active location contribute.
          URI siteUri = new URI(DownloadManagerConstants.getUpdateSiteUrl()
            + "/"
            + loc.getTarget().getSite().getUrl());
          repositories.add(siteUri);

          RepositoryList additionalRepos = loc.getTarget().getSite().getRepositories();
          if (additionalRepos != null)
          {
            for (String repo : additionalRepos.getRepository())
            {
              repositories.add(new URI(repo));
            }
          }
        }
        catch (URISyntaxException e)
        {
          // A malformed URI stops the remaining entries of this target only; other targets are
          // still processed.
          e.printStackTrace();
        }
      }
    }

    // Only repositories under the update-site base are removed when they are no longer needed;
    // repositories the user added elsewhere are left alone.
    for (URI repo : knownRepos)
    {
      if (isIARRepo(repo))
      {
        if (!repositories.contains(repo))
        {
          tracker.removeRepositories(new URI[] { repo }, p2ui.getSession());
          Activator.getDefault()
            .getLog()
            .log(new Status(IStatus.INFO,
              "com.sellazo.dmgr.ui",
              "Removing obsolete repository: " + repo));
        }
      }
    }
    for (URI repo : repositories)
    {
      if (!knownRepos.contains(repo))
      {
        // Repositories outside the update-site base, the platform site among them, get the
        // "(extras)" suffix in their nickname.
        String nickname = "IAR Embedded Workbench repository";
        if (!isIARRepo(repo))
        {
          nickname += " (extras)";
        }

        tracker.addRepository(repo, nickname, p2ui.getSession());
        Activator.getDefault()
          .getLog()
          .log(new Status(IStatus.INFO, "com.sellazo.dmgr.ui", "Added new repository: " + repo));
      }
    }
  }

  /**
   * Splits each active location's install string on commas, with no trimming, so spaces stay part
   * of the ids. An empty string yields a single empty id.
   */
  private void getFeaturesToInstall()
  {
    for (Target t : viewmodel.getTargets())
    {
      Location loc = t.getActiveLocation();
      if (loc != null)
      {
        // Add features to install
        String install = loc.getTarget().getSite().getInstall();
        for (String feature : install.split(","))
        {
          System.out.println("Feature to install: " + feature);
          features.add(feature);
        }

      }
    }
  }

  /**
   * Relative URIs never match. Otherwise this is a plain prefix test on the text, so any URI that
   * starts with the update-site base counts.
   */
  private boolean isIARRepo(URI uri)
  {
    if (!uri.isAbsolute())
    {
      return false;
    }
    return uri.toString().startsWith(DownloadManagerConstants.getUpdateSiteUrl());
  }

  /**
   * For each feature id, the ".feature.group" unit is queried, wrapped in a latest query so that
   * only its highest version is kept. All results are merged into one list, and an id with no
   * match adds nothing. The same monitor is reused for every query.
   */
  public Collection<IInstallableUnit> getInstallableUnits(IProgressMonitor monitor)
  {
    Collection<IInstallableUnit> ius = new ArrayList<>();
    IMetadataRepositoryManager repomgr = getMetadataManager();
    for (String feature : features)
    {
      IQuery<IInstallableUnit> query = QueryUtil.createIUQuery(feature + ".feature.group");
      IQuery<IInstallableUnit> latestQuery = QueryUtil.createLatestQuery(query);

      Collection<IInstallableUnit> queryResult = repomgr.query(latestQuery,
        monitor).toUnmodifiableSet();
      ius.addAll(queryResult);
    }
    if (DEBUG)
    {
      for (IInstallableUnit iu : ius)
      {
        System.out.println("IU to be installed: " + iu);
      }
    }
    return ius;
  }

  public URI[] getRepositories()
  {
    // A new array is built on each call, so changing it leaves the installer's list untouched.
    return repositories.toArray(new URI[repositories.size()]);
  }
}
