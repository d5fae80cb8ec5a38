package com.sellazo.dmgr.site.impl;

import com.sellazo.dmgr.site.DocumentRoot;
import com.sellazo.dmgr.site.RepositoryList;
import com.sellazo.dmgr.site.Site;
import com.sellazo.dmgr.site.SiteFactory;
import com.sellazo.dmgr.site.SiteList;
import com.sellazo.dmgr.site.SitePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class SitePackageImpl extends EPackageImpl implements SitePackage {
	/** @generated */
	private EClass documentRootEClass = null;

	/** @generated */
	private EClass repositoryListEClass = null;

	/** @generated */
	private EClass siteEClass = null;

	/** @generated */
	private EClass siteListEClass = null;

	/**
	 * Creates the package; use {@link #init()} (via {@link SitePackage#eINSTANCE}) instead.
	 * @generated
	 */
	private SitePackageImpl() {
		super(eNS_URI, SiteFactory.eINSTANCE);
	}

	/** @generated */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package; used to initialize {@link SitePackage#eINSTANCE}.
	 * @generated
	 */
	public static SitePackage init() {
		if (isInited) {
			return (SitePackage) EPackage.Registry.INSTANCE.getEPackage(SitePackage.eNS_URI);
		}

		// Obtain or create and register package
		Object registeredSitePackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		SitePackageImpl theSitePackage = registeredSitePackage instanceof SitePackageImpl
				? (SitePackageImpl) registeredSitePackage
				: new SitePackageImpl();

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSitePackage.createPackageContents();

		// Initialize created meta-data
		theSitePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSitePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(SitePackage.eNS_URI, theSitePackage);
		return theSitePackage;
	}

	/** @generated */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/** @generated */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	/** @generated */
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/** @generated */
	public EReference getDocumentRoot_Root() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	/** @generated */
	public EClass getRepositoryList() {
		return repositoryListEClass;
	}

	/** @generated */
	public EAttribute getRepositoryList_Repository() {
		return (EAttribute) repositoryListEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	public EClass getSite() {
		return siteEClass;
	}

	/** @generated */
	public EAttribute getSite_Target() {
		return (EAttribute) siteEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	public EAttribute getSite_Url() {
		return (EAttribute) siteEClass.getEStructuralFeatures().get(1);
	}

	/** @generated */
	public EAttribute getSite_Version() {
		return (EAttribute) siteEClass.getEStructuralFeatures().get(2);
	}

	/** @generated */
	public EAttribute getSite_EclipsePlatform() {
		return (EAttribute) siteEClass.getEStructuralFeatures().get(3);
	}

	/** @generated */
	public EAttribute getSite_Ewcompat() {
		return (EAttribute) siteEClass.getEStructuralFeatures().get(7);
	}

	/** @generated */
	public EAttribute getSite_CurrentVersion() {
		return (EAttribute) siteEClass.getEStructuralFeatures().get(4);
	}

	/** @generated */
	public EAttribute getSite_Install() {
		return (EAttribute) siteEClass.getEStructuralFeatures().get(5);
	}

	/** @generated */
	public EReference getSite_Repositories() {
		return (EReference) siteEClass.getEStructuralFeatures().get(6);
	}

	/** @generated */
	public EAttribute getSite_SdkProviderId() {
		return (EAttribute) siteEClass.getEStructuralFeatures().get(8);
	}

	/** @generated */
	public EClass getSiteList() {
		return siteListEClass;
	}

	/** @generated */
	public EReference getSiteList_Site() {
		return (EReference) siteListEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	public SiteFactory getSiteFactory() {
		return (SiteFactory) getEFactoryInstance();
	}

	/** @generated */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package; only the first call has an effect.
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ROOT);

		repositoryListEClass = createEClass(REPOSITORY_LIST);
		createEAttribute(repositoryListEClass, REPOSITORY_LIST__REPOSITORY);

		siteEClass = createEClass(SITE);
		createEAttribute(siteEClass, SITE__TARGET);
		createEAttribute(siteEClass, SITE__URL);
		createEAttribute(siteEClass, SITE__VERSION);
		createEAttribute(siteEClass, SITE__ECLIPSE_PLATFORM);
		createEAttribute(siteEClass, SITE__CURRENT_VERSION);
		createEAttribute(siteEClass, SITE__INSTALL);
		createEReference(siteEClass, SITE__REPOSITORIES);
		createEAttribute(siteEClass, SITE__EWCOMPAT);
		createEAttribute(siteEClass, SITE__SDK_PROVIDER_ID);

		siteListEClass = createEClass(SITE_LIST);
		createEReference(siteListEClass, SITE_LIST__SITE);
	}

	/** @generated */
	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model; only the first call has an effect.
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes, features, and operations; add parameters
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Root(), this.getSiteList(), null, "root", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(repositoryListEClass, RepositoryList.class, "RepositoryList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRepositoryList_Repository(), theXMLTypePackage.getString(), "repository", null, 0, -1, RepositoryList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(siteEClass, Site.class, "Site", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSite_Target(), theXMLTypePackage.getString(), "target", null, 0, 1, Site.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSite_Url(), theXMLTypePackage.getString(), "url", null, 0, 1, Site.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSite_Version(), theXMLTypePackage.getString(), "version", null, 0, 1, Site.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSite_EclipsePlatform(), theXMLTypePackage.getString(), "eclipsePlatform", null, 0, 1, Site.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSite_CurrentVersion(), theXMLTypePackage.getString(), "currentVersion", null, 0, 1, Site.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSite_Install(), theXMLTypePackage.getString(), "install", null, 0, 1, Site.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSite_Repositories(), this.getRepositoryList(), null, "repositories", null, 0, 1, Site.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSite_Ewcompat(), theXMLTypePackage.getString(), "ewcompat", null, 0, 1, Site.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSite_SdkProviderId(), theXMLTypePackage.getString(), "sdkProviderId", null, 0, 1, Site.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(siteListEClass, SiteList.class, "SiteList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSiteList_Site(), this.getSite(), null, "site", null, 0, -1, SiteList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(documentRootEClass, source, new String[] {
			"name", "",
			"kind", "mixed"
		});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {
			"kind", "elementWildcard",
			"name", ":mixed"
		});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {
			"kind", "attribute",
			"name", "xmlns:prefix"
		});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {
			"kind", "attribute",
			"name", "xsi:schemaLocation"
		});
		addAnnotation(getDocumentRoot_Root(), source, new String[] {
			"kind", "element",
			"name", "root",
			"namespace", "##targetNamespace"
		});
		addAnnotation(repositoryListEClass, source, new String[] {
			"name", "RepositoryList",
			"kind", "elementOnly"
		});
		addAnnotation(getRepositoryList_Repository(), source, new String[] {
			"kind", "element",
			"name", "repository"
		});
		addAnnotation(siteEClass, source, new String[] {
			"name", "Site",
			"kind", "elementOnly"
		});
		addAnnotation(getSite_Target(), source, new String[] {
			"kind", "element",
			"name", "target"
		});
		addAnnotation(getSite_Url(), source, new String[] {
			"kind", "element",
			"name", "url"
		});
		addAnnotation(getSite_Version(), source, new String[] {
			"kind", "element",
			"name", "version"
		});
		addAnnotation(getSite_EclipsePlatform(), source, new String[] {
			"kind", "element",
			"name", "eclipsePlatform"
		});
		addAnnotation(getSite_CurrentVersion(), source, new String[] {
			"kind", "element",
			"name", "currentVersion"
		});
		addAnnotation(getSite_Install(), source, new String[] {
			"kind", "element",
			"name", "install"
		});
		addAnnotation(getSite_Repositories(), source, new String[] {
			"kind", "element",
			"name", "repositories"
		});
		addAnnotation(getSite_Ewcompat(), source, new String[] {
			"kind", "element",
			"name", "ewcompat"
		});
		addAnnotation(getSite_SdkProviderId(), source, new String[] {
			"kind", "element",
			"name", "sdkProviderId"
		});
		addAnnotation(siteListEClass, source, new String[] {
			"name", "SiteList",
			"kind", "elementOnly"
		});
		addAnnotation(getSiteList_Site(), source, new String[] {
			"kind", "element",
			"name", "site"
		});
	}

} // SitePackageImpl
