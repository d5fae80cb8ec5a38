package com.sellazo.dmgr.site.impl;

import com.sellazo.dmgr.site.RepositoryList;
import com.sellazo.dmgr.site.SitePackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Repository List</b></em>'.
 * @generated
 */
public class RepositoryListImpl extends MinimalEObjectImpl.Container implements RepositoryList {
	/** @generated */
	protected EList<String> repository;

	/** @generated */
	protected RepositoryListImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return SitePackage.Literals.REPOSITORY_LIST;
	}

	/** @generated */
	public EList<String> getRepository() {
		if (repository == null) {
			repository = new EDataTypeEList<String>(String.class, this, SitePackage.REPOSITORY_LIST__REPOSITORY);
		}
		return repository;
	}

	/** @generated */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SitePackage.REPOSITORY_LIST__REPOSITORY:
				return getRepository();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/** @generated */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SitePackage.REPOSITORY_LIST__REPOSITORY:
				getRepository().clear();
				getRepository().addAll((Collection<? extends String>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/** @generated */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SitePackage.REPOSITORY_LIST__REPOSITORY:
				getRepository().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/** @generated */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SitePackage.REPOSITORY_LIST__REPOSITORY:
				return repository != null && !repository.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/** @generated */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (repository: ");
		result.append(repository);
		result.append(')');
		return result.toString();
	}

} // RepositoryListImpl
