/*
 * Pairs an EwInstallation with the Target it was matched to, and adds flags for whether the user
 * supplied it and whether it needs a downgrade. Equality and hash code look only at the
 * installation, so Locations for the same installation compare equal even when their targets or
 * flags differ.
 */
package com.sellazo.dmgr.viewmodel;

import com.sellazo.dmgr.EwInstallation;
import com.sellazo.dmgr.site.Site;

public class Location {
	private final EwInstallation ew;
	private boolean user;
	private boolean requiresDowngrade;

	private Target target;

	public boolean isRequiresDowngrade() {
		return requiresDowngrade;
	}
	public void setRequiresDowngrade(boolean requiresDowngrade) {
		this.requiresDowngrade = requiresDowngrade;
	}
	public boolean isUser() {
		return user;
	}
	public void setUser(boolean user) {
		this.user = user;
	}
	
	public Location(EwInstallation ew, Target target) {
		this.ew = ew;
		this.target = target;
	}

	public EwInstallation getEw() {
		return ew;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only ew feeds the hash, which keeps it consistent with equals.
		result = prime * result + ((ew == null) ? 0 : ew.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Location other = (Location) obj;
		if (ew == null) {
			if (other.ew != null)
				return false;
		} else if (!ew.equals(other.ew))
			return false;
		return true;
	}

	public Target getTarget() {
		return target;
	}
	@Deprecated
	public Target getParent() {
		return target;
	}
	/**
	 * Delegates to the target, so a null target throws NullPointerException here.
	 */
	public Site getSite() {
		return target.getSite();
	}
	@Override
	public String toString() {
		return "Location [ew=" + ew + ", user=" + user + "]";
	}
	
	
	
}
