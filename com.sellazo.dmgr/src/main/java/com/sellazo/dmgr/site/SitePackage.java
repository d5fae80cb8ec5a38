package com.sellazo.dmgr.site;

import com.sellazo.dmgr.site.impl.SitePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sellazo.dmgr.site.SiteFactory
 * @generated
 */
public interface SitePackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "site";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://sellazo.com/dmgr/site";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "site";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SitePackage eINSTANCE = SitePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sellazo.dmgr.site.impl.DocumentRootImpl <em>Document Root</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sellazo.dmgr.site.impl.DocumentRootImpl
	 * @see com.sellazo.dmgr.site.impl.SitePackageImpl#getDocumentRoot()
	 * @generated
	 */
	int DOCUMENT_ROOT = 0;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Root</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__ROOT = 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * The number of operations of the '<em>Document Root</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.sellazo.dmgr.site.impl.RepositoryListImpl <em>Repository List</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sellazo.dmgr.site.impl.RepositoryListImpl
	 * @see com.sellazo.dmgr.site.impl.SitePackageImpl#getRepositoryList()
	 * @generated
	 */
	int REPOSITORY_LIST = 1;

	/**
	 * The feature id for the '<em><b>Repository</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_LIST__REPOSITORY = 0;

	/**
	 * The number of structural features of the '<em>Repository List</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_LIST_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Repository List</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_LIST_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.sellazo.dmgr.site.impl.SiteImpl <em>Site</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sellazo.dmgr.site.impl.SiteImpl
	 * @see com.sellazo.dmgr.site.impl.SitePackageImpl#getSite()
	 * @generated
	 */
	int SITE = 2;

	/**
	 * The feature id for the '<em><b>Target</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE__TARGET = 0;

	/**
	 * The feature id for the '<em><b>Url</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE__URL = 1;

	/**
	 * The feature id for the '<em><b>Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE__VERSION = 2;

	/**
	 * The feature id for the '<em><b>Eclipse Platform</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE__ECLIPSE_PLATFORM = 3;

	/**
	 * The feature id for the '<em><b>Current Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE__CURRENT_VERSION = 4;

	/**
	 * The feature id for the '<em><b>Install</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE__INSTALL = 5;

	/**
	 * The feature id for the '<em><b>Repositories</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE__REPOSITORIES = 6;

	/**
	 * The feature id for the '<em><b>Ewcompat</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE__EWCOMPAT = 7;

	/**
	 * The feature id for the '<em><b>Sdk Provider Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE__SDK_PROVIDER_ID = 8;

	/**
	 * The number of structural features of the '<em>Site</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE_FEATURE_COUNT = 9;

	/**
	 * The number of operations of the '<em>Site</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.sellazo.dmgr.site.impl.SiteListImpl <em>Site List</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sellazo.dmgr.site.impl.SiteListImpl
	 * @see com.sellazo.dmgr.site.impl.SitePackageImpl#getSiteList()
	 * @generated
	 */
	int SITE_LIST = 3;

	/**
	 * The feature id for the '<em><b>Site</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE_LIST__SITE = 0;

	/**
	 * The number of structural features of the '<em>Site List</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE_LIST_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Site List</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SITE_LIST_OPERATION_COUNT = 0;

	/**
	 * Returns the meta object for class '{@link com.sellazo.dmgr.site.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.sellazo.dmgr.site.DocumentRoot
	 * @generated
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '{@link com.sellazo.dmgr.site.DocumentRoot#getMixed <em>Mixed</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.sellazo.dmgr.site.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.sellazo.dmgr.site.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.sellazo.dmgr.site.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '{@link com.sellazo.dmgr.site.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.sellazo.dmgr.site.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.sellazo.dmgr.site.DocumentRoot#getRoot <em>Root</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Root</em>'.
	 * @see com.sellazo.dmgr.site.DocumentRoot#getRoot()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_Root();

	/**
	 * Returns the meta object for class '{@link com.sellazo.dmgr.site.RepositoryList <em>Repository List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Repository List</em>'.
	 * @see com.sellazo.dmgr.site.RepositoryList
	 * @generated
	 */
	EClass getRepositoryList();

	/**
	 * Returns the meta object for the attribute list '{@link com.sellazo.dmgr.site.RepositoryList#getRepository <em>Repository</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Repository</em>'.
	 * @see com.sellazo.dmgr.site.RepositoryList#getRepository()
	 * @see #getRepositoryList()
	 * @generated
	 */
	EAttribute getRepositoryList_Repository();

	/**
	 * Returns the meta object for class '{@link com.sellazo.dmgr.site.Site <em>Site</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Site</em>'.
	 * @see com.sellazo.dmgr.site.Site
	 * @generated
	 */
	EClass getSite();

	/**
	 * Returns the meta object for the attribute '{@link com.sellazo.dmgr.site.Site#getTarget <em>Target</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Target</em>'.
	 * @see com.sellazo.dmgr.site.Site#getTarget()
	 * @see #getSite()
	 * @generated
	 */
	EAttribute getSite_Target();

	/**
	 * Returns the meta object for the attribute '{@link com.sellazo.dmgr.site.Site#getUrl <em>Url</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Url</em>'.
	 * @see com.sellazo.dmgr.site.Site#getUrl()
	 * @see #getSite()
	 * @generated
	 */
	EAttribute getSite_Url();

	/**
	 * Returns the meta object for the attribute '{@link com.sellazo.dmgr.site.Site#getVersion <em>Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Version</em>'.
	 * @see com.sellazo.dmgr.site.Site#getVersion()
	 * @see #getSite()
	 * @generated
	 */
	EAttribute getSite_Version();

	/**
	 * Returns the meta object for the attribute '{@link com.sellazo.dmgr.site.Site#getEclipsePlatform <em>Eclipse Platform</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Eclipse Platform</em>'.
	 * @see com.sellazo.dmgr.site.Site#getEclipsePlatform()
	 * @see #getSite()
	 * @generated
	 */
	EAttribute getSite_EclipsePlatform();

	/**
	 * Returns the meta object for the attribute '{@link com.sellazo.dmgr.site.Site#getEwcompat <em>Ewcompat</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Ewcompat</em>'.
	 * @see com.sellazo.dmgr.site.Site#getEwcompat()
	 * @see #getSite()
	 * @generated
	 */
	EAttribute getSite_Ewcompat();

	/**
	 * Returns the meta object for the attribute '{@link com.sellazo.dmgr.site.Site#getCurrentVersion <em>Current Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Current Version</em>'.
	 * @see com.sellazo.dmgr.site.Site#getCurrentVersion()
	 * @see #getSite()
	 * @generated
	 */
	EAttribute getSite_CurrentVersion();

	/**
	 * Returns the meta object for the attribute '{@link com.sellazo.dmgr.site.Site#getInstall <em>Install</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Install</em>'.
	 * @see com.sellazo.dmgr.site.Site#getInstall()
	 * @see #getSite()
	 * @generated
	 */
	EAttribute getSite_Install();

	/**
	 * Returns the meta object for the containment reference '{@link com.sellazo.dmgr.site.Site#getRepositories <em>Repositories</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Repositories</em>'.
	 * @see com.sellazo.dmgr.site.Site#getRepositories()
	 * @see #getSite()
	 * @generated
	 */
	EReference getSite_Repositories();

	/**
	 * Returns the meta object for the attribute '{@link com.sellazo.dmgr.site.Site#getSdkProviderId <em>Sdk Provider Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Sdk Provider Id</em>'.
	 * @see com.sellazo.dmgr.site.Site#getSdkProviderId()
	 * @see #getSite()
	 * @generated
	 */
	EAttribute getSite_SdkProviderId();

	/**
	 * Returns the meta object for class '{@link com.sellazo.dmgr.site.SiteList <em>Site List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Site List</em>'.
	 * @see com.sellazo.dmgr.site.SiteList
	 * @generated
	 */
	EClass getSiteList();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sellazo.dmgr.site.SiteList#getSite <em>Site</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Site</em>'.
	 * @see com.sellazo.dmgr.site.SiteList#getSite()
	 * @see #getSiteList()
	 * @generated
	 */
	EReference getSiteList_Site();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	SiteFactory getSiteFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sellazo.dmgr.site.impl.DocumentRootImpl <em>Document Root</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sellazo.dmgr.site.impl.DocumentRootImpl
		 * @see com.sellazo.dmgr.site.impl.SitePackageImpl#getDocumentRoot()
		 * @generated
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Root</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__ROOT = eINSTANCE.getDocumentRoot_Root();

		/**
		 * The meta object literal for the '{@link com.sellazo.dmgr.site.impl.RepositoryListImpl <em>Repository List</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sellazo.dmgr.site.impl.RepositoryListImpl
		 * @see com.sellazo.dmgr.site.impl.SitePackageImpl#getRepositoryList()
		 * @generated
		 */
		EClass REPOSITORY_LIST = eINSTANCE.getRepositoryList();

		/**
		 * The meta object literal for the '<em><b>Repository</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPOSITORY_LIST__REPOSITORY = eINSTANCE.getRepositoryList_Repository();

		/**
		 * The meta object literal for the '{@link com.sellazo.dmgr.site.impl.SiteImpl <em>Site</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sellazo.dmgr.site.impl.SiteImpl
		 * @see com.sellazo.dmgr.site.impl.SitePackageImpl#getSite()
		 * @generated
		 */
		EClass SITE = eINSTANCE.getSite();

		/**
		 * The meta object literal for the '<em><b>Target</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SITE__TARGET = eINSTANCE.getSite_Target();

		/**
		 * The meta object literal for the '<em><b>Url</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SITE__URL = eINSTANCE.getSite_Url();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SITE__VERSION = eINSTANCE.getSite_Version();

		/**
		 * The meta object literal for the '<em><b>Eclipse Platform</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SITE__ECLIPSE_PLATFORM = eINSTANCE.getSite_EclipsePlatform();

		/**
		 * The meta object literal for the '<em><b>Ewcompat</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SITE__EWCOMPAT = eINSTANCE.getSite_Ewcompat();

		/**
		 * The meta object literal for the '<em><b>Current Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SITE__CURRENT_VERSION = eINSTANCE.getSite_CurrentVersion();

		/**
		 * The meta object literal for the '<em><b>Install</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SITE__INSTALL = eINSTANCE.getSite_Install();

		/**
		 * The meta object literal for the '<em><b>Repositories</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SITE__REPOSITORIES = eINSTANCE.getSite_Repositories();

		/**
		 * The meta object literal for the '<em><b>Sdk Provider Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SITE__SDK_PROVIDER_ID = eINSTANCE.getSite_SdkProviderId();

		/**
		 * The meta object literal for the '{@link com.sellazo.dmgr.site.impl.SiteListImpl <em>Site List</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sellazo.dmgr.site.impl.SiteListImpl
		 * @see com.sellazo.dmgr.site.impl.SitePackageImpl#getSiteList()
		 * @generated
		 */
		EClass SITE_LIST = eINSTANCE.getSiteList();

		/**
		 * The meta object literal for the '<em><b>Site</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SITE_LIST__SITE = eINSTANCE.getSiteList_Site();

	}

} // SitePackage
