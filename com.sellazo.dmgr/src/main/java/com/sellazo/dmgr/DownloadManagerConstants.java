/*
 * Supplies the plugin's download locations: the update site URL, which a system property can
 * replace at run time, the fixed release download URL, and the site info URI built from the update
 * site.
 */
package com.sellazo.dmgr;

import org.eclipse.emf.common.util.URI;

public class DownloadManagerConstants {
	// Determine the update site with java property, or the default update site
	private static final String DEBUG_OVERRIDE_UPDATE_SITE_URL_PROP = "com.sellazo.dmgr.updatesite";
	private static final String UPDATE_SITE_URL = "https://eclipse-update.example";
	private static final String ECLIPSE_DOWNLOAD_URL = "https://download.eclipse.org/releases";
	
	public static final String SYNERGY_TARGET_NAME = "Synergy";
	
	public static String getUpdateSiteUrl(){
		return System.getProperty(DEBUG_OVERRIDE_UPDATE_SITE_URL_PROP, UPDATE_SITE_URL);
	}
	public static String getEclipseDownloadUrl(){
		return ECLIPSE_DOWNLOAD_URL;
	}
	public static URI getSiteInfoUrl() {
		// The file name is appended after a slash, so an override value ending in a slash yields a
		// doubled slash.
		return URI.createURI(getUpdateSiteUrl() + "/eclipse.xsiteinfo");
	}
}
