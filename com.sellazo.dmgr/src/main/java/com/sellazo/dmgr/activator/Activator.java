/*
 * Bundle activator that keeps the OSGi bundle context and the bundle's Plugin adapter in static
 * fields, set by start and cleared by stop, so getContext and getDefault return null outside that
 * window.
 */
package com.sellazo.dmgr.activator;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	private static BundleContext context;

	// The plug-in ID
	public static String PLUGIN_ID = "com.sellazo.dmgr"; //$NON-NLS-1$

	// The shared instance
	private static Plugin plugin;

	public static BundleContext getContext() {
		return context;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public final void start(BundleContext bundleContext) throws Exception {
		Activator.context = bundleContext;

		Bundle bundle = context.getBundle();
		// The Plugin is adapted only after context is stored, because the bundle is read from that
		// field.
		plugin = bundle.adapt(Plugin.class);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public final void stop(BundleContext bundleContext) throws Exception {
		Activator.context = null;

		plugin = null;
	}

	public static final Plugin getDefault() {
		return plugin;
	}

}
