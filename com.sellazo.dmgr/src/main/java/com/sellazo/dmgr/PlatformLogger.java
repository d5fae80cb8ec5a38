/*
 * Prints timestamped lines tagged with a name to standard output, but only while that name is set
 * as an Eclipse debug option and, if a plugin was supplied, while that plugin is debugging. Both
 * log methods call isOptionEnabled before any formatting, so disabled calls produce nothing.
 */
package com.sellazo.dmgr;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;

public class PlatformLogger {
	private final String name;
	private final Writer writer;
	private final Plugin plugin;
	
	public PlatformLogger( Plugin plugin, String name ){
		this.name = name;
		this.plugin = plugin;
		this.writer = new OutputStreamWriter( System.out );
	}
	
	public PlatformLogger( String name ){
		this.name = name;
		this.plugin = null;
		this.writer = new OutputStreamWriter( System.out );
	}
	
	private void writeOutput( Object fmt, Object ... msg ){
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss.SSS");
		try {
			StringBuilder buf = new StringBuilder();
			buf.append( String.format( "[%s] %s - ", formatter.format(new Date()), name ) );
			buf.append( String.format( fmt.toString(), msg ) );
			buf.append( "\n" );
			writer.write( buf.toString() );
			writer.flush();
		} catch (IOException e) {
			// Fall back onto stderr.
			System.err.println( String.format( fmt.toString(), msg ) );
		}
	}
	
	/**
	 * Unlike the DEBUG flags elsewhere, the option value must be exactly true, case included.
	 */
	private boolean isOptionEnabled(){
		if ( plugin != null && !plugin.isDebugging() ) {
			return false;
		}
		String debugOption = Platform.getDebugOption( name );
		return "true".equals( debugOption );
	}
	
	public void log( Object fmt, Object ... msg ){
		if ( isOptionEnabled() ){
			writeOutput( fmt, msg );
		}
	}
	
	/**
	 * Routing the message through %s keeps percent signs in it from being read as format
	 * directives.
	 */
	public void log( String message ){
		if ( isOptionEnabled() ){
			writeOutput( "%s", message );
		}
	}
}
