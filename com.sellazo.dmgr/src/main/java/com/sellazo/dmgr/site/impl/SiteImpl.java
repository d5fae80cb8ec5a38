package com.sellazo.dmgr.site.impl;

import com.sellazo.dmgr.site.RepositoryList;
import com.sellazo.dmgr.site.Site;
import com.sellazo.dmgr.site.SitePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Site</b></em>'.
 * @generated
 */
public class SiteImpl extends MinimalEObjectImpl.Container implements Site {
	/** @generated */
	protected static final String TARGET_EDEFAULT = null;

	/** @generated */
	protected String target = TARGET_EDEFAULT;

	/** @generated */
	protected static final String URL_EDEFAULT = null;

	/** @generated */
	protected String url = URL_EDEFAULT;

	/** @generated */
	protected static final String VERSION_EDEFAULT = null;

	/** @generated */
	protected String version = VERSION_EDEFAULT;

	/** @generated */
	protected static final String ECLIPSE_PLATFORM_EDEFAULT = null;

	/** @generated */
	protected String eclipsePlatform = ECLIPSE_PLATFORM_EDEFAULT;

	/** @generated */
	protected static final String CURRENT_VERSION_EDEFAULT = null;

	/** @generated */
	protected String currentVersion = CURRENT_VERSION_EDEFAULT;

	/** @generated */
	protected static final String INSTALL_EDEFAULT = null;

	/** @generated */
	protected String install = INSTALL_EDEFAULT;

	/** @generated */
	protected RepositoryList repositories;

	/** @generated */
	protected static final String EWCOMPAT_EDEFAULT = null;

	/** @generated */
	protected String ewcompat = EWCOMPAT_EDEFAULT;

	/** @generated */
	protected static final String SDK_PROVIDER_ID_EDEFAULT = null;

	/** @generated */
	protected String sdkProviderId = SDK_PROVIDER_ID_EDEFAULT;

	/** @generated */
	protected SiteImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return SitePackage.Literals.SITE;
	}

	/** @generated */
	public String getTarget() {
		return target;
	}

	/** @generated */
	public void setTarget(String newTarget) {
		String oldTarget = target;
		target = newTarget;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SitePackage.SITE__TARGET, oldTarget, target));
		}
	}

	/** @generated */
	public String getUrl() {
		return url;
	}

	/** @generated */
	public void setUrl(String newUrl) {
		String oldUrl = url;
		url = newUrl;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SitePackage.SITE__URL, oldUrl, url));
		}
	}

	/** @generated */
	public String getVersion() {
		return version;
	}

	/** @generated */
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SitePackage.SITE__VERSION, oldVersion, version));
		}
	}

	/** @generated */
	public String getEclipsePlatform() {
		return eclipsePlatform;
	}

	/** @generated */
	public void setEclipsePlatform(String newEclipsePlatform) {
		String oldEclipsePlatform = eclipsePlatform;
		eclipsePlatform = newEclipsePlatform;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SitePackage.SITE__ECLIPSE_PLATFORM, oldEclipsePlatform, eclipsePlatform));
		}
	}

	/** @generated */
	public String getCurrentVersion() {
		return currentVersion;
	}

	/** @generated */
	public void setCurrentVersion(String newCurrentVersion) {
		String oldCurrentVersion = currentVersion;
		currentVersion = newCurrentVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SitePackage.SITE__CURRENT_VERSION, oldCurrentVersion, currentVersion));
		}
	}

	/** @generated */
	public String getInstall() {
		return install;
	}

	/** @generated */
	public void setInstall(String newInstall) {
		String oldInstall = install;
		install = newInstall;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SitePackage.SITE__INSTALL, oldInstall, install));
		}
	}

	/** @generated */
	public RepositoryList getRepositories() {
		return repositories;
	}

	/** @generated */
	public NotificationChain basicSetRepositories(RepositoryList newRepositories, NotificationChain msgs) {
		RepositoryList oldRepositories = repositories;
		repositories = newRepositories;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SitePackage.SITE__REPOSITORIES, oldRepositories, newRepositories);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/** @generated */
	public void setRepositories(RepositoryList newRepositories) {
		if (newRepositories != repositories) {
			NotificationChain msgs = null;
			if (repositories != null) {
				msgs = ((InternalEObject) repositories).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SitePackage.SITE__REPOSITORIES, null, msgs);
			}
			if (newRepositories != null) {
				msgs = ((InternalEObject) newRepositories).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SitePackage.SITE__REPOSITORIES, null, msgs);
			}
			msgs = basicSetRepositories(newRepositories, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SitePackage.SITE__REPOSITORIES, newRepositories, newRepositories));
		}
	}

	/** @generated */
	public String getEwcompat() {
		return ewcompat;
	}

	/** @generated */
	public void setEwcompat(String newEwcompat) {
		String oldEwcompat = ewcompat;
		ewcompat = newEwcompat;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SitePackage.SITE__EWCOMPAT, oldEwcompat, ewcompat));
		}
	}

	/** @generated */
	public String getSdkProviderId() {
		return sdkProviderId;
	}

	/** @generated */
	public void setSdkProviderId(String newSdkProviderId) {
		String oldSdkProviderId = sdkProviderId;
		sdkProviderId = newSdkProviderId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SitePackage.SITE__SDK_PROVIDER_ID, oldSdkProviderId, sdkProviderId));
		}
	}

	/** @generated */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SitePackage.SITE__REPOSITORIES:
				return basicSetRepositories(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/** @generated */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SitePackage.SITE__TARGET:
				return getTarget();
			case SitePackage.SITE__URL:
				return getUrl();
			case SitePackage.SITE__VERSION:
				return getVersion();
			case SitePackage.SITE__ECLIPSE_PLATFORM:
				return getEclipsePlatform();
			case SitePackage.SITE__CURRENT_VERSION:
				return getCurrentVersion();
			case SitePackage.SITE__INSTALL:
				return getInstall();
			case SitePackage.SITE__REPOSITORIES:
				return getRepositories();
			case SitePackage.SITE__EWCOMPAT:
				return getEwcompat();
			case SitePackage.SITE__SDK_PROVIDER_ID:
				return getSdkProviderId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/** @generated */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SitePackage.SITE__TARGET:
				setTarget((String) newValue);
				return;
			case SitePackage.SITE__URL:
				setUrl((String) newValue);
				return;
			case SitePackage.SITE__VERSION:
				setVersion((String) newValue);
				return;
			case SitePackage.SITE__ECLIPSE_PLATFORM:
				setEclipsePlatform((String) newValue);
				return;
			case SitePackage.SITE__CURRENT_VERSION:
				setCurrentVersion((String) newValue);
				return;
			case SitePackage.SITE__INSTALL:
				setInstall((String) newValue);
				return;
			case SitePackage.SITE__REPOSITORIES:
				setRepositories((RepositoryList) newValue);
				return;
			case SitePackage.SITE__EWCOMPAT:
				setEwcompat((String) newValue);
				return;
			case SitePackage.SITE__SDK_PROVIDER_ID:
				setSdkProviderId((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/** @generated */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SitePackage.SITE__TARGET:
				setTarget(TARGET_EDEFAULT);
				return;
			case SitePackage.SITE__URL:
				setUrl(URL_EDEFAULT);
				return;
			case SitePackage.SITE__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case SitePackage.SITE__ECLIPSE_PLATFORM:
				setEclipsePlatform(ECLIPSE_PLATFORM_EDEFAULT);
				return;
			case SitePackage.SITE__CURRENT_VERSION:
				setCurrentVersion(CURRENT_VERSION_EDEFAULT);
				return;
			case SitePackage.SITE__INSTALL:
				setInstall(INSTALL_EDEFAULT);
				return;
			case SitePackage.SITE__REPOSITORIES:
				setRepositories((RepositoryList) null);
				return;
			case SitePackage.SITE__EWCOMPAT:
				setEwcompat(EWCOMPAT_EDEFAULT);
				return;
			case SitePackage.SITE__SDK_PROVIDER_ID:
				setSdkProviderId(SDK_PROVIDER_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/** @generated */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SitePackage.SITE__TARGET:
				return TARGET_EDEFAULT == null ? target != null : !TARGET_EDEFAULT.equals(target);
			case SitePackage.SITE__URL:
				return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
			case SitePackage.SITE__VERSION:
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case SitePackage.SITE__ECLIPSE_PLATFORM:
				return ECLIPSE_PLATFORM_EDEFAULT == null ? eclipsePlatform != null : !ECLIPSE_PLATFORM_EDEFAULT.equals(eclipsePlatform);
			case SitePackage.SITE__CURRENT_VERSION:
				return CURRENT_VERSION_EDEFAULT == null ? currentVersion != null : !CURRENT_VERSION_EDEFAULT.equals(currentVersion);
			case SitePackage.SITE__INSTALL:
				return INSTALL_EDEFAULT == null ? install != null : !INSTALL_EDEFAULT.equals(install);
			case SitePackage.SITE__REPOSITORIES:
				return repositories != null;
			case SitePackage.SITE__EWCOMPAT:
				return EWCOMPAT_EDEFAULT == null ? ewcompat != null : !EWCOMPAT_EDEFAULT.equals(ewcompat);
			case SitePackage.SITE__SDK_PROVIDER_ID:
				return SDK_PROVIDER_ID_EDEFAULT == null ? sdkProviderId != null : !SDK_PROVIDER_ID_EDEFAULT.equals(sdkProviderId);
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
		result.append(" (target: ");
		result.append(target);
		result.append(", url: ");
		result.append(url);
		result.append(", version: ");
		result.append(version);
		result.append(", eclipsePlatform: ");
		result.append(eclipsePlatform);
		result.append(", currentVersion: ");
		result.append(currentVersion);
		result.append(", install: ");
		result.append(install);
		result.append(", ewcompat: ");
		result.append(ewcompat);
		result.append(", sdkProviderId: ");
		result.append(sdkProviderId);
		result.append(')');
		return result.toString();
	}

} // SiteImpl
