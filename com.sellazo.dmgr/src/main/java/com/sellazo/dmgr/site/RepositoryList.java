package com.sellazo.dmgr.site;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Repository List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>
 * {@link com.sellazo.dmgr.site.RepositoryList#getRepository <em>Repository</em>}</li>
 * </ul>
 *
 * @see com.sellazo.dmgr.site.SitePackage#getRepositoryList()
 * @generated
 */
public interface RepositoryList extends EObject {
	/**
	 * Returns the value of the '<em><b>Repository</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Repository</em>' attribute list.
	 * @see com.sellazo.dmgr.site.SitePackage#getRepositoryList_Repository()
	 * @generated
	 */
	EList<String> getRepository();

} // RepositoryList
