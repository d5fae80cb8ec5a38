package com.sellazo.dmgr.site;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Site</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.sellazo.dmgr.site.Site#getTarget <em>Target</em>}</li>
 * <li>{@link com.sellazo.dmgr.site.Site#getUrl <em>Url</em>}</li>
 * <li>
 * {@link com.sellazo.dmgr.site.Site#getVersion <em>Version</em>}</li>
 * <li>
 * {@link com.sellazo.dmgr.site.Site#getEclipsePlatform <em>Eclipse Platform</em>}</li>
 * <li>{@link com.sellazo.dmgr.site.Site#getCurrentVersion <em>Current Version</em>}</li>
 * <li>{@link com.sellazo.dmgr.site.Site#getInstall <em>Install</em>}</li>
 * <li>{@link com.sellazo.dmgr.site.Site#getRepositories <em>Repositories</em>}</li>
 * <li>{@link com.sellazo.dmgr.site.Site#getEwcompat <em>Ewcompat</em>}</li>
 * <li>{@link com.sellazo.dmgr.site.Site#getSdkProviderId <em>Sdk Provider Id</em>}</li>
 * </ul>
 *
 * @see com.sellazo.dmgr.site.SitePackage#getSite()
 * @generated
 */
public interface Site extends EObject {
	/**
	 * Returns the value of the '<em><b>Target</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target</em>' attribute.
	 * @see #setTarget(String)
	 * @see com.sellazo.dmgr.site.SitePackage#getSite_Target()
	 * @generated
	 */
	String getTarget();

	/**
	 * Sets the value of the '{@link com.sellazo.dmgr.site.Site#getTarget <em>Target</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Target</em>' attribute.
	 * @see #getTarget()
	 * @generated
	 */
	void setTarget(String value);

	/**
	 * Returns the value of the '<em><b>Url</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Url</em>' attribute.
	 * @see #setUrl(String)
	 * @see com.sellazo.dmgr.site.SitePackage#getSite_Url()
	 * @generated
	 */
	String getUrl();

	/**
	 * Sets the value of the '{@link com.sellazo.dmgr.site.Site#getUrl <em>Url</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Url</em>' attribute.
	 * @see #getUrl()
	 * @generated
	 */
	void setUrl(String value);

	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Version</em>' attribute.
	 * @see #setVersion(String)
	 * @see com.sellazo.dmgr.site.SitePackage#getSite_Version()
	 * @generated
	 */
	String getVersion();

	/**
	 * Sets the value of the '{@link com.sellazo.dmgr.site.Site#getVersion <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Version</em>' attribute.
	 * @see #getVersion()
	 * @generated
	 */
	void setVersion(String value);

	/**
	 * Returns the value of the '<em><b>Eclipse Platform</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Eclipse Platform</em>' attribute.
	 * @see #setEclipsePlatform(String)
	 * @see com.sellazo.dmgr.site.SitePackage#getSite_EclipsePlatform()
	 * @generated
	 */
	String getEclipsePlatform();

	/**
	 * Sets the value of the '{@link com.sellazo.dmgr.site.Site#getEclipsePlatform <em>Eclipse Platform</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Eclipse Platform</em>' attribute.
	 * @see #getEclipsePlatform()
	 * @generated
	 */
	void setEclipsePlatform(String value);

	/**
	 * Returns the value of the '<em><b>Ewcompat</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ewcompat</em>' attribute.
	 * @see #setEwcompat(String)
	 * @see com.sellazo.dmgr.site.SitePackage#getSite_Ewcompat()
	 * @generated
	 */
	String getEwcompat();

	/**
	 * Sets the value of the '{@link com.sellazo.dmgr.site.Site#getEwcompat <em>Ewcompat</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Ewcompat</em>' attribute.
	 * @see #getEwcompat()
	 * @generated
	 */
	void setEwcompat(String value);

	/**
	 * Returns the value of the '<em><b>Current Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Current Version</em>' attribute.
	 * @see #setCurrentVersion(String)
	 * @see com.sellazo.dmgr.site.SitePackage#getSite_CurrentVersion()
	 * @generated
	 */
	String getCurrentVersion();

	/**
	 * Sets the value of the '{@link com.sellazo.dmgr.site.Site#getCurrentVersion <em>Current Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Current Version</em>' attribute.
	 * @see #getCurrentVersion()
	 * @generated
	 */
	void setCurrentVersion(String value);

	/**
	 * Returns the value of the '<em><b>Install</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Install</em>' attribute.
	 * @see #setInstall(String)
	 * @see com.sellazo.dmgr.site.SitePackage#getSite_Install()
	 * @generated
	 */
	String getInstall();

	/**
	 * Sets the value of the '{@link com.sellazo.dmgr.site.Site#getInstall <em>Install</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Install</em>' attribute.
	 * @see #getInstall()
	 * @generated
	 */
	void setInstall(String value);

	/**
	 * Returns the value of the '<em><b>Repositories</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Repositories</em>' containment reference.
	 * @see #setRepositories(RepositoryList)
	 * @see com.sellazo.dmgr.site.SitePackage#getSite_Repositories()
	 * @generated
	 */
	RepositoryList getRepositories();

	/**
	 * Sets the value of the '{@link com.sellazo.dmgr.site.Site#getRepositories <em>Repositories</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Repositories</em>' containment reference.
	 * @see #getRepositories()
	 * @generated
	 */
	void setRepositories(RepositoryList value);

	/**
	 * Returns the value of the '<em><b>Sdk Provider Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sdk Provider Id</em>' attribute.
	 * @see #setSdkProviderId(String)
	 * @see com.sellazo.dmgr.site.SitePackage#getSite_SdkProviderId()
	 * @generated
	 */
	String getSdkProviderId();

	/**
	 * Sets the value of the '{@link com.sellazo.dmgr.site.Site#getSdkProviderId <em>Sdk Provider Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Sdk Provider Id</em>' attribute.
	 * @see #getSdkProviderId()
	 * @generated
	 */
	void setSdkProviderId(String value);

} // Site
