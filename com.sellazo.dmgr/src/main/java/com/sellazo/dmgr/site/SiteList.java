package com.sellazo.dmgr.site;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Site List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>
 * {@link com.sellazo.dmgr.site.SiteList#getSite <em>Site</em>}</li>
 * </ul>
 *
 * @see com.sellazo.dmgr.site.SitePackage#getSiteList()
 * @generated
 */
public interface SiteList extends EObject {
	/**
	 * Returns the value of the '<em><b>Site</b></em>' containment reference list.
	 * The list contents are of type {@link com.sellazo.dmgr.site.Site}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Site</em>' containment reference list.
	 * @see com.sellazo.dmgr.site.SitePackage#getSiteList_Site()
	 * @generated
	 */
	EList<Site> getSite();

} // SiteList
