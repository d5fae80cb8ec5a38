/*
 * Tests how SiteInfo reads the site list, and how DownloadManagerConstants builds the update site
 * URL that the com.sellazo.dmgr.updatesite property overrides. clearUpdateSite removes the
 * property after each test, so the next test sees the default URL again.
 */
package com.sellazo.dmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sellazo.dmgr.site.Site;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class SiteInfoTest {
	static final String UPDATE_SITE = "com.sellazo.dmgr.updatesite";

	@AfterEach
	public void clearUpdateSite() {
		System.clearProperty(UPDATE_SITE);
	}

	@Test
	public void readsSitesWithTheirFeaturesAndRepositories() throws IOException {
		// A file: URL makes SiteInfo read the stub update site from disk.
		System.setProperty(UPDATE_SITE, "file:" + System.getProperty("stubs.dir") + "/updatesite");
		List<Site> sites = new SiteInfo().getSites().getSite();

		assertEquals(6, sites.size());
		Site arm = sites.get(0);
		assertEquals("arm", arm.getTarget());
		assertEquals("arm", arm.getUrl());
		assertEquals("1.2.0", arm.getVersion());
		assertEquals("4.6", arm.getEclipsePlatform());
		assertEquals("com.sellazo.ew.arm,com.sellazo.ew.arm.debug", arm.getInstall());
		assertEquals("8.10.1", arm.getEwcompat());
		assertEquals("com.sellazo.ew.arm.sdk", arm.getSdkProviderId());
		// Extra repositories come as a list of URLs. A site without any gives null, not an empty
		// list, as sites.get(1) shows.
		assertEquals(List.of("https://extras.eclipse-update.example/cdt"), arm.getRepositories().getRepository());
		assertNull(arm.getCurrentVersion());
		assertNull(sites.get(1).getRepositories());
		assertEquals("Synergy", sites.get(5).getTarget());
	}

	@Test
	public void missingSiteFileThrowsIOException() {
		System.setProperty(UPDATE_SITE, "file:" + System.getProperty("stubs.dir") + "/nowhere");
		// The constructor itself reads the site file, so a missing folder fails at construction.
		assertThrows(IOException.class, SiteInfo::new);
	}

	@Test
	public void updateSiteIsOverriddenByTheProperty() {
		assertEquals("https://eclipse-update.example", DownloadManagerConstants.getUpdateSiteUrl());
		// The site info URL is the update site URL with /eclipse.xsiteinfo appended. It is built
		// anew on each call, so setting the property takes effect at once.
		assertEquals("https://eclipse-update.example/eclipse.xsiteinfo", DownloadManagerConstants.getSiteInfoUrl().toString());
		System.setProperty(UPDATE_SITE, "file:/sites");
		assertEquals("file:/sites", DownloadManagerConstants.getUpdateSiteUrl());
		assertEquals("file:/sites/eclipse.xsiteinfo", DownloadManagerConstants.getSiteInfoUrl().toString());
	}
}
