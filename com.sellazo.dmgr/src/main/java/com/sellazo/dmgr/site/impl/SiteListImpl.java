package com.sellazo.dmgr.site.impl;

import com.sellazo.dmgr.site.Site;
import com.sellazo.dmgr.site.SiteList;
import com.sellazo.dmgr.site.SitePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Site List</b></em>'.
 * @generated
 */
public class SiteListImpl extends MinimalEObjectImpl.Container implements SiteList {
	/** @generated */
	protected EList<Site> site;

	/** @generated */
	protected SiteListImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return SitePackage.Literals.SITE_LIST;
	}

	/** @generated */
	public EList<Site> getSite() {
		if (site == null) {
			site = new EObjectContainmentEList<Site>(Site.class, this, SitePackage.SITE_LIST__SITE);
		}
		return site;
	}

	/** @generated */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SitePackage.SITE_LIST__SITE:
				return ((InternalEList<?>) getSite()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/** @generated */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SitePackage.SITE_LIST__SITE:
				return getSite();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/** @generated */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SitePackage.SITE_LIST__SITE:
				getSite().clear();
				getSite().addAll((Collection<? extends Site>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/** @generated */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SitePackage.SITE_LIST__SITE:
				getSite().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/** @generated */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SitePackage.SITE_LIST__SITE:
				return site != null && !site.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // SiteListImpl
