/*
 * Builds the view model by creating one Target per site in SiteInfo and giving each a Location for
 * every compatible local installation. Paths supplied by the user are added later through
 * addLocation, which creates a user-flagged Location on a matching target.
 */
package com.sellazo.dmgr.viewmodel;

import com.sellazo.dmgr.EwInstallation;
import com.sellazo.dmgr.SiteInfo;
import com.sellazo.dmgr.site.Site;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;

public class ModelRoot {

    /**
     * If debug mode will print some messages.
     */
    private static final boolean DEBUG = "true".equalsIgnoreCase(Platform
            .getDebugOption("com.sellazo.dmgr/debug"));

	/**
	 * A HashSet, so getTargets returns targets in no fixed order.
	 */
	private final Set<Target> targets = new HashSet<Target>();

	public ModelRoot(SiteInfo siteInfo) {
		for (Site site : siteInfo.getSites().getSite()) {
			Target target = new Target(site);
			targets.add(target);
			if (DEBUG) {
				System.out.println("--> added target " + target);
			}
			for (EwInstallation ew:EwInstallation.getLocalEwInstallations()) {
				if (target.isCompatibleWith(ew)) {
					Location location = new Location(ew, target);
					target.addLocation(location);
					if (DEBUG) {
						System.out.println("----> added location to target: " + location);
					}
				}
			}

		}
	}

	public Target[] getTargets() {
		return targets.toArray(new Target[0]);
	}

	public void addLocations(SiteInfo siteInfo, String[] userLocations) {
		if (userLocations==null) {
			return;
		}
		for (String loc:userLocations) {
			addLocation(siteInfo, loc);
		}
	}

	/**
	 * Returns null when the path does not exist, when no target is compatible, or when building
	 * the installation throws, in which case the stack trace is printed.
	 */
	public Location addLocation(SiteInfo siteInfo, String path) {
		File file = new File(path);
		if (!file.exists()) {
			return null;
		}
		try {
			EwInstallation ew = new EwInstallation(file);
			// Only the first compatible target in set iteration order receives the location.
			for (Target target:targets) {
				if (target.isCompatibleWith(ew)) {
					Location loc = new Location(ew, target);
					loc.setUser(true);
					target.addLocation(loc);
					return loc;
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (CoreException e) {
			e.printStackTrace();
		}
		return null;
	}
}
