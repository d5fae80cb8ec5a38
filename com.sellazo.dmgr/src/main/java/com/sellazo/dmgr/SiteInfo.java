/*
 * Loads the site list from the site info document at the URI from DownloadManagerConstants,
 * parsing it once in the constructor with EMF and keeping the root SiteList for getSites.
 */
package com.sellazo.dmgr;

import com.sellazo.dmgr.site.DocumentRoot;
import com.sellazo.dmgr.site.SiteList;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class SiteInfo {
	private static final boolean DEBUG = "true".equalsIgnoreCase(Platform.getDebugOption("com.sellazo.dmgr/debug"));
	private final SiteList sites;
	
	public SiteInfo() throws IOException {
        ResourceSetImpl rs = new ResourceSetImpl();
        Resource res = rs.createResource(DownloadManagerConstants.getSiteInfoUrl());
        if ( DEBUG ){
        	System.out.println( "Loading site info: " + res.getURI() );
        }
        // A failed load surfaces as IOException from the constructor.
        res.load(getLoadOptions());
        // Expects the first content object to be the DocumentRoot; its root becomes the site list.
        sites = ((DocumentRoot)res.getContents().get(0)).getRoot();
	}
	
	final public SiteList getSites(){
		return sites;
	}

	private static Map<String, Object> getLoadOptions() {
		Map<String, Object> options = new HashMap<>();
		// Recording unknown features keeps unfamiliar elements rather than failing the load.
		options.put(XMLResource.OPTION_USE_LEXICAL_HANDLER, true);
		options.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, true);
		return options;
	}
}
