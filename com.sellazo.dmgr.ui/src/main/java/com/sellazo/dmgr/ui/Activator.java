/*
 * Holds the running plug-in instance in a static field, set on bundle start and cleared on stop,
 * so getDefault returns null outside that window.
 */
package com.sellazo.dmgr.ui;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The UI bundle's plug-in: its log and its dialog settings.
 */
public class Activator extends AbstractUIPlugin
{
  // The shared instance
  private static Activator plugin;

  @Override
  public void start(BundleContext context) throws Exception
  {
    super.start(context);
    // Assigned only after super.start returns, so a failed start leaves getDefault null.
    plugin = this;
  }

  @Override
  public void stop(BundleContext context) throws Exception
  {
    plugin = null;
    super.stop(context);
  }

  public static Activator getDefault()
  {
    return plugin;
  }
}
