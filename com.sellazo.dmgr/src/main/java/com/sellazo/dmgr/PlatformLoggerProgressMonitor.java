/*
 * Adapts the progress monitor interface to a PlatformLogger, so only task and subtask names are
 * logged under the given debug option; work amounts and cancellation are ignored.
 */
package com.sellazo.dmgr;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Plugin;

public class PlatformLoggerProgressMonitor implements IProgressMonitor {
	final private PlatformLogger logger;
	
	public PlatformLoggerProgressMonitor( Plugin plugin, String option ) {
		this.logger = new PlatformLogger( plugin, option );
	}
	
	@Override
	public void beginTask(String name, int totalWork) {
		if ( name != null && !name.equals( "" ) ){
			logger.log( name );
		}
	}

	@Override
	public void done() {
	}

	@Override
	public void internalWorked(double work) {
	}

	@Override
	public boolean isCanceled() {
		// A caller polling this monitor never sees a cancel request.
		return false;
	}

	@Override
	public void setCanceled(boolean value) {
	}

	@Override
	public void setTaskName(String name) {
		logger.log( name );
	}

	@Override
	public void subTask(String name) {
		if ( name != null && !name.equals( "" ) ){
			logger.log( name );
		}
	}

	@Override
	public void worked(int work) {
	}

}
