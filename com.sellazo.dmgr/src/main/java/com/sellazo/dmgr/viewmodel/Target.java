/*
 * Holds one site of the site list together with the locations offered for it. Callers add
 * locations, choose one with setActiveLocation and record the p2 unit found for the feature with
 * setInstalledUnit. isSelected depends only on the active location, so passing null to
 * setActiveLocation unselects the target. isCompatibleWith judges an installation by the site's
 * target name and its ewcompat version.
 */
package com.sellazo.dmgr.viewmodel;

import com.sellazo.dmgr.EwInstallation;
import com.sellazo.dmgr.OSUtils;
import com.sellazo.dmgr.site.Site;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.equinox.p2.metadata.IInstallableUnit;

/**
 * One site of the site list with the local installations that it can be installed for, the one
 * chosen for it and the unit of its feature that p2 has installed.
 */
public class Target {
	private final Site site;
	private final List<Location> locations = new ArrayList<Location>();
	private Location activeLocation;
	private IInstallableUnit installedUnit;

	public Target(Site site) {
		this.site = site;
	}

	public Site getSite() {
		return site;
	}

	public String getName() {
		return site.getTarget();
	}

	/**
	 * The first comma-separated entry of the site's install.
	 */
	public String getFeature() {
		// Trimming first removes the spaces before the first entry, so " com.a.arm,com.a.debug"
		// gives "com.a.arm". An install without a comma is returned whole.
		return site.getInstall().trim().split(",")[0];
	}

	public String getSdkProviderId() {
		return site.getSdkProviderId();
	}

	/**
	 * Same target name, ignoring case, and a version not older than the site's ewcompat.
	 */
	public boolean isCompatibleWith(EwInstallation ew) {
		// The comparison must be at least zero. With ewcompat 8.10.1, versions 8.10.1 and 10.1.1
		// pass and 8.9.9 fails.
		return getName().equalsIgnoreCase(ew.getTarget())
				&& OSUtils.compareVersions(ew.getVersion(), site.getEwcompat()) >= 0;
	}

	public void addLocation(Location location) {
		locations.add(location);
	}

	public List<Location> getLocations() {
		// This is the live list, so anything a caller adds to it shows in the target.
		return locations;
	}

	public Location getActiveLocation() {
		return activeLocation;
	}

	public void setActiveLocation(Location activeLocation) {
		this.activeLocation = activeLocation;
	}

	public IInstallableUnit getInstalledUnit() {
		return installedUnit;
	}

	public void setInstalledUnit(IInstallableUnit installedUnit) {
		this.installedUnit = installedUnit;
	}

	public boolean isSelected() {
		return activeLocation != null;
	}
}
