package com.sellazo.dmgr.site.impl;

import com.sellazo.dmgr.site.DocumentRoot;
import com.sellazo.dmgr.site.RepositoryList;
import com.sellazo.dmgr.site.Site;
import com.sellazo.dmgr.site.SiteFactory;
import com.sellazo.dmgr.site.SiteList;
import com.sellazo.dmgr.site.SitePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class SiteFactoryImpl extends EFactoryImpl implements SiteFactory {
	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static SiteFactory init() {
		try {
			SiteFactory theSiteFactory = (SiteFactory) EPackage.Registry.INSTANCE.getEFactory(SitePackage.eNS_URI);
			if (theSiteFactory != null) {
				return theSiteFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SiteFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public SiteFactoryImpl() {
		super();
	}

	/** @generated */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case SitePackage.DOCUMENT_ROOT: return createDocumentRoot();
			case SitePackage.REPOSITORY_LIST: return createRepositoryList();
			case SitePackage.SITE: return createSite();
			case SitePackage.SITE_LIST: return createSiteList();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/** @generated */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	/** @generated */
	public RepositoryList createRepositoryList() {
		RepositoryListImpl repositoryList = new RepositoryListImpl();
		return repositoryList;
	}

	/** @generated */
	public Site createSite() {
		SiteImpl site = new SiteImpl();
		return site;
	}

	/** @generated */
	public SiteList createSiteList() {
		SiteListImpl siteList = new SiteListImpl();
		return siteList;
	}

	/** @generated */
	public SitePackage getSitePackage() {
		return (SitePackage) getEPackage();
	}

} // SiteFactoryImpl
