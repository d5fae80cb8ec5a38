/*
 * Discovers locally installed toolchains and models each as a location, target and version triple.
 * getLocalEwInstallations first walks the Windows uninstall registry keys and scans each matching
 * product folder for target subfolders holding a compiler. It then adds folders named by system
 * properties, which go through the probing constructor. That constructor derives the target from
 * the folder layout and the version from the executable's resource data on Windows or its printed
 * banner on Linux. Results go into a HashSet, so equals and hashCode decide which duplicates
 * collapse.
 */
package com.sellazo.dmgr;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.cdt.utils.WindowsRegistry;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;

public class EwInstallation {
	/**
	 * Read once at class load; the option text is matched ignoring case, so TRUE also enables the
	 * console trace.
	 */
	private static final boolean DEBUG = "true".equalsIgnoreCase(Platform.getDebugOption("com.sellazo.dmgr/debug"));
	private final String target;
	private final File installLocation;
	private final String version;
	
	public static enum Source {
		Registry, Property, Custom
	}
	
	/**
	 * Registry for the registry scan, Property for the probing constructor; the three-argument
	 * constructor leaves it null until setSource is called.
	 */
	Source source;
	String property;

	/**
	 * Returns the name of each immediate subfolder whose bin directory holds a file whose full
	 * path string contains icc; for example arm/bin/iccarm.exe yields arm. The break adds each
	 * subfolder at most once.
	 */
	private static Collection<String> getTargets(File installLocation) {
		Collection<String> list = new ArrayList<String>();
		Pattern p = Pattern.compile(".*icc.*");

		if (DEBUG) {
			System.out.println("Trying to find targets in " + installLocation);
		}
		long start = System.nanoTime();
		for (File subdir : installLocation.listFiles()) {
			File bindir = new File(subdir, "bin");

			if (bindir.exists()) {
				for (File exe : bindir.listFiles()) {
					Matcher m = p.matcher(exe.toString());

					if (m.matches()) {
						list.add(bindir.getParentFile().getName());
						break;
					}
				}
			}
		}
		long elapsed = System.nanoTime() - start;
		if (DEBUG) {
			System.out.format("Found %d targets in %g seconds.\n", list.size(), elapsed / 1e9);
		}

		return list;
	}

	/**
	 * Registry entries are accepted only for one publisher whose display name names the workbench
	 * product but not a library-source package. Each target found in the install folder becomes
	 * one entry.
	 */
	public static Collection<EwInstallation> getLocalEwInstallations() {
		WindowsRegistry registry = WindowsRegistry.getRegistry();
		Collection<EwInstallation> installations = new HashSet<EwInstallation>();

		// search windows registry for 32-bit and 64-bit keys
		if (registry != null) {
			String[] uninstallKeys = new String[] {
					"SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall",
					"SOFTWARE\\Wow6432Node\\Microsoft\\Windows\\CurrentVersion\\Uninstall" };

			for (String uninstallKey : uninstallKeys) {
				// Subkeys are enumerated by index until the registry returns null for the next
				// index.
				for (int i = 0;; i++) {
					String s = registry.getLocalMachineKeyName(uninstallKey, i);
					if (s == null)
						break;
					final String publisher = registry.getLocalMachineValue(uninstallKey + "\\" + s,
							 "Publisher");
					final String displayName = registry.getLocalMachineValue(uninstallKey + "\\" + s,
							"DisplayName");
					if (publisher != null && publisher.equals("IAR Systems")
							&& displayName.contains("Embedded Workbench")
							&& !displayName.contains("Library Source")) {
						final File installLocation = new File(registry.getLocalMachineValue(
								uninstallKey + "\\" + s, "InstallLocation"));
						final String version = registry.getLocalMachineValue(uninstallKey + "\\" + s,
								"DisplayVersion");
						if (DEBUG) {
							System.out.println("Found EW installation at " + installLocation);
						}
						// A registry entry whose folder is gone from disk is skipped without a
						// message.
						if (installLocation.exists()) {
							for (String target : getTargets(installLocation)) {
								EwInstallation ew = new EwInstallation(installLocation, target, version);
								if ( DEBUG ){
									System.out.format("Adding EW%s %s installation at %s.\n", target.toUpperCase(), version, installLocation);
								}
								ew.setSource( Source.Registry );
								
								installations.add(ew);
							}
							// Display names carrying this extra text get one more entry with the
							// fixed target name, sharing the folder and version.
							if ( displayName.contains( "Renesas Synergy" ) ){
								String target = DownloadManagerConstants.SYNERGY_TARGET_NAME;
								EwInstallation ew = new EwInstallation(installLocation, target, version);
								if ( DEBUG ){
									System.out.format("Adding Synergy (EW%s) %s installation at %s.\n", target, version, installLocation);
								}
								ew.setSource( Source.Registry );
								
								installations.add( ew );
							}
						}
					}
				}
			}
		}

		// search system properties for toolchain locations
		Pattern p = Pattern.compile("iar\\.toolchain\\..*\\.sdkLocation");
		for( Object prop : System.getProperties().keySet() ){
			Matcher m = p.matcher( prop.toString() );
			// A folder the probing constructor rejects drops that property without a message.
			if ( m.matches() ){
				File location = new File( System.getProperty( prop.toString() ) );
				try {
					EwInstallation ew = new EwInstallation( location );
					if ( DEBUG ){
						System.out.format("Adding EW%s %s installation at %s (specified with property \"%s\")\n", ew.getTarget().toUpperCase(), ew.getVersion(), ew.getInstallLocation(), prop );
					}
					installations.add( ew );
				} catch (FileNotFoundException e) {
					// Ignore, not a valid location
				} catch (CoreException e) {
					// Ignore, not a valid location
				}
			}
		}
		return installations;
	}

	public EwInstallation(File location, String tgt, String ver) {
		installLocation = location;
		target = tgt;
		version = ver;
	}

	/**
	 * Every subfolder other than common is tried as a target in listFiles order, and the first
	 * whose bin holds icc plus the target name (plus .exe on Windows) wins. A missing folder or no
	 * compiler throws FileNotFoundException.
	 */
	public EwInstallation(File location) throws FileNotFoundException, CoreException {
		// Discern the target and version as best we can from the system
		if (!location.exists()) {
			throw new FileNotFoundException("No such location: " + location);
		}

		File icc = null;
		String target = null;
		for (File f : location.listFiles()) {
			if (!f.getName().equals("common")) {
				target = f.getName();
				File bindir = new File(location, target + "/bin");

				if (OSUtils.getHostOS() == OS.Windows) {
					icc = new File(bindir, "icc" + target + ".exe");
				}
				else {
					icc = new File(bindir, "icc" + target);
				}

				if (icc.exists()) {
					break;
				}
			}
		}

		if (icc == null || !icc.exists()) {
			throw new FileNotFoundException("No compile found in stage: " + location);
		}

		switch (OSUtils.getHostOS()) {
		case Windows:
			System.out.println("Fetching version for: " + icc);
			final WinUtils.EWVersionResourceInfo info = WinUtils.getEWVersionResourceInfo(icc.getPath());
			// Major 9, minor 30, bugfix 1 from the version resource give 9.30.1.
			version = String.format("%d.%d.%d", info.major, info.minor, info.bugfix);
			break;
		case Linux:
			String v = null;
			try {
				File file = File.createTempFile("iar.dmgr.",".txt");
				file.deleteOnExit();
				// Run the compiler directly with stdout redirected, without a shell
				Process process = new ProcessBuilder(icc.getPath()).redirectOutput(file).start();
				int exitCode = process.waitFor();
				if ( exitCode == 0 ){
					BufferedReader reader = new BufferedReader(new FileReader(file));
					String line;
					Pattern p = Pattern.compile(".*IAR.*Compiler.*?(\\d+\\.\\d+\\.\\d+)\\.\\d+/.*");
					while ((line = reader.readLine()) != null) {
						Matcher m = p.matcher(line);
						if ( m.matches() ){
							v = m.group(1);
							break;
						}
					}
					reader.close();
				}
				file.delete();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			// A non-zero exit, no matching line, or an I/O or interrupt failure all leave the
			// version at 0.0.0.
			if ( v == null ){
				version = "0.0.0";
			} else {
				version = v ;
			}
			break;
		default:
			// Unknown host, just default to 0
			version = "0.0.0";
			break;
		}

		installLocation = location;
		this.target = target;
		this.setSource( Source.Property );
	}
	
	@Override
	public final String toString() {
		return "EwInstallation [target=" + target + ", installLocation="
				+ installLocation + ", version=" + version + "]";
	}
	
	public String getTarget() {
		return target;
	}
	public File getInstallLocation() {
		return installLocation;
	}
	public String getVersion() {
		return version;
	}
	/**
	 * Uses location and target only, while equals also compares version; equal objects still share
	 * a hash, and entries differing only in version stay separate set members.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((installLocation == null) ? 0 : installLocation.hashCode());
		result = prime * result + ((target == null) ? 0 : target.hashCode());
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
		EwInstallation other = (EwInstallation) obj;
		if (installLocation == null) {
			if (other.installLocation != null)
				return false;
		} else if (!installLocation.equals(other.installLocation))
			return false;
		if (target == null) {
			if (other.target != null)
				return false;
		} else if (!target.equals(other.target))
			return false;
		if (version == null) {
			if (other.version != null)
				return false;
		} else if (!version.equals(other.version))
			return false;
		return true;
	}

	public Source getSource() {
		return source;
	}

	public void setSource(Source source) {
		this.source = source;
	}

}
