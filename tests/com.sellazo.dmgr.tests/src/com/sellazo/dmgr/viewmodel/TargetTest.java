/*
 * Tests Target on a site built in memory through SiteFactory, with target ARM, ewcompat 8.10.1 and
 * an install list that starts with a space. The installations are made from a folder, a name and a
 * version.
 */
package com.sellazo.dmgr.viewmodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellazo.dmgr.EwInstallation;
import com.sellazo.dmgr.site.Site;
import com.sellazo.dmgr.site.SiteFactory;

import java.io.File;

import org.junit.jupiter.api.Test;

public class TargetTest {
	private final Target target = new Target(site("ARM", "8.10.1", " com.a.arm,com.a.debug"));

	static Site site(String name, String ewcompat, String install) {
		Site site = SiteFactory.eINSTANCE.createSite();
		site.setTarget(name);
		site.setEwcompat(ewcompat);
		site.setInstall(install);
		return site;
	}

	private boolean compatible(String name, String version) {
		return target.isCompatibleWith(new EwInstallation(new File("/ew"), name, version));
	}

	@Test
	public void compatibleWithSameTargetNotOlderThanEwcompat() {
		// ARM matches arm regardless of case. 8.11.0 and 10.1.1 pass because versions compare by
		// number, 8.9.9 is too old, and rx fails on its name whatever its version.
		assertTrue(compatible("arm", "8.10.1"));
		assertTrue(compatible("arm", "8.11.0"));
		assertTrue(compatible("arm", "10.1.1"));
		assertFalse(compatible("arm", "8.9.9"));
		assertFalse(compatible("rx", "9.10.1"));
	}

	@Test
	public void featureIsTheFirstInstallEntryAndSelectionFollowsTheActiveLocation() {
		assertEquals("com.a.arm", target.getFeature());
		Location location = new Location(new EwInstallation(new File("/ew"), "arm", "9.1.1"), target);
		target.addLocation(location);
		// Adding a location does not select it; only setActiveLocation does.
		assertFalse(target.isSelected());
		target.setActiveLocation(location);
		assertTrue(target.isSelected());
		target.setActiveLocation(null);
		assertFalse(target.isSelected());
	}
}
