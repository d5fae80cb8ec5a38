/*
 * Static helpers for host detection, path and string assembly, loose file-name lookups, version
 * ordering and reading the Eclipse command line. The only state is the os field, set from
 * getHostOS when the class loads. findExe and findLib match names through stripSuffix and
 * getLibName, and isHeadlessBuild builds on getPlatformApplicationId.
 */
package com.sellazo.dmgr;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Platform;

/**
 * Utility class that helps with basic OS functions.
 */
public class OSUtils {
	
	public static final String DEBUG_MODE_OS_PROPERTY_NAME = "com.sellazo.debugging";
	
	static OS os = getHostOS();
	/**
	 * Tests os.name by substring: Windows in either case of its first letter, then Linux with a
	 * capital L.
	 */
	public static OS getHostOS() {
		String osName = System.getProperty("os.name");
		if (osName.contains("windows") || osName.contains("Windows")) {
			return OS.Windows;
		}
		if (osName.contains("Linux")) {
			return OS.Linux;
		}
		return OS.Unknown;
	}
	
	/**
	 * True when os.arch contains 64, e.g. amd64; x86 gives false.
	 */
	public static boolean is64Bit() {
		String osArch = System.getProperty("os.arch");
		return osArch.contains("64");
	}
	
	public static File join(Object... elems) {
		return join(Arrays.asList(elems));
	}
	
	/**
	 * Nests File objects left to right by recursing on all but the last element: (a, b, c) becomes
	 * File(File(File(a), b), c). An empty list throws AssertionError.
	 */
	public static File join(List<Object> elems) {
		if (elems.size() == 0) {
			throw new AssertionError("Must join at least one path element");
		}
		
		if (elems.size() == 1) {
			return new File(elems.get(0).toString());
		}
		
		File parent = join(elems.subList(0, elems.size() - 1));
		Object last = elems.get(elems.size() - 1);
		return new File(parent, last.toString());
		
	}
	
	public static String joinString(List<String> elems) {
		return joinString( elems, "" );
	}
	
	/**
	 * The separator goes only between elements: [a, b] with a comma gives a,b, and an empty list
	 * gives an empty string.
	 */
	public static String joinString(List<String> elems, String separator) {
		StringBuffer buf = new StringBuffer();
		String sep = "";
		for ( Object elem : elems ) {
			buf.append( sep );
			buf.append( elem.toString() );
			sep = separator;
		}
		
		return buf.toString();
		
	}

	/**
	 * Any value of the property, even false, turns debugging on.
	 */
	public static boolean isDebugging() {
		if (System.getProperty( DEBUG_MODE_OS_PROPERTY_NAME ) != null ){
			return true;
		}
		return false;
	}
	

	/**
	 * The test ignores case but the cut uses the suffix length, so ICC.EXE with .exe gives ICC.
	 */
	public static String stripSuffix(String name, String sfx) {
		if (name.toLowerCase().endsWith(sfx.toLowerCase())) {
			return name.substring(0, name.length() - sfx.length());
		}
		else {
			return name;
		}
	}

	public static File findExe(String path) {
		return findExe(new File(path));
	}

	public static File findExe(File path) {
		return findExe(path.getParentFile(), path.getName());
	}

	/**
	 * Compares names with any .exe dropped and case ignored, so iccarm finds iccarm.exe; returns
	 * null if the folder cannot be listed.
	 */
	public static File findExe(File path, String name) {
		name = stripSuffix(name, ".exe");
		File[] files = path.listFiles();
		if (files == null) {
			return null;
		}
		
		for (File file : files) {
			String filename = stripSuffix(file.getName(), ".exe");
			if (filename.equalsIgnoreCase(name)) {
				return file;
			}
		}

		return null;
	}

	public static File findLib(File path, String libSpec) {
		String libName = getLibName(new File(libSpec));

		for (File file : path.listFiles()) {
			String s = getLibName(file);
			if (s != null && s.equalsIgnoreCase(libName)) {
				return file;
			}
		}

		return null;
	}

	/**
	 * libfoo.so.1 gives foo, Foo.DLL gives Foo, and any other name comes back unchanged.
	 */
	public static String getLibName(File f) {
		Pattern[] patterns = new Pattern[] { Pattern.compile("^lib(.*)\\.so.*$", Pattern.CASE_INSENSITIVE),
				Pattern.compile("^(.*)\\.dll.*$", Pattern.CASE_INSENSITIVE) };

		for (Pattern p : patterns) {
			Matcher m = p.matcher(f.getName());
			if (m.matches()) {
				return m.group(1);
			}
		}

		return f.getName();
	}

	// Pad each version component to a width of 6 so they compare as text.
	private static String normalizeVersion(String v) {
		StringBuilder builder = new StringBuilder();
		for (String s : v.split("\\.")) {
			builder.append(String.format("%6s", s));
		}
		return builder.toString();
	}

	// Compares two dot-separated version strings.
	public static int compareVersions(String v1, String v2) {
		// 2.10 against 2.9 pads to five spaces and 2, then four spaces and 10, against five spaces
		// and 9; a digit sorts after a space, so 2.10 is greater.
		return normalizeVersion(v1).compareTo(normalizeVersion(v2));
	}

	// Read the contents of a file and return as string.
	public static String readFile(File file) throws IOException {
		BufferedReader reader = new BufferedReader(new FileReader(file));
		StringWriter sw;
		BufferedWriter writer = new BufferedWriter(sw = new StringWriter());
		String s;

		// newLine writes the platform line separator, so line endings are normalized and a final
		// separator is always added.
		while ((s = reader.readLine()) != null) {
			writer.write(s);
			writer.newLine();
		}
		writer.close();
		reader.close();

		return sw.getBuffer().toString();
	}

	/**
	 * Drops non-alphanumeric characters and upper-cases the character after each; the first kept
	 * character is lower-cased, so Foo bar-baz gives fooBarBaz.
	 */
	public static String toCamelCase(String s) {
		StringBuilder b = new StringBuilder();
		boolean capitalizeNext = false, first = true;
		for (Character c : s.toCharArray()) {
			if (!Character.isLetterOrDigit(c)) {
				capitalizeNext = true;
			} else {
				if (first) {
					b.append(Character.toLowerCase(c));
					first = false;
				} else {
					if (capitalizeNext) {
						b.append(Character.toUpperCase(c));
						capitalizeNext = false;
					} else {
						b.append(c);
					}
				}
			}
		}
		return b.toString();
	}

	// Helper function to create any nesting directories and the file
	public static void ensureExists(File file) throws IOException {
		// An existing file or directory is left as is; otherwise parents are created, then an
		// empty file.
		if (file.exists()) {
			return;
		}
		
		File parentFile = file.getParentFile();
		if ( parentFile != null ){
			parentFile.mkdirs();
		}
		file.createNewFile();		
	}
	
	public static String getPlatformApplicationId() {
		// Get the application id passed with -application, if any
		String[] args = Platform.getCommandLineArgs();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-application")) {
				return args[i + 1];
			}
		}

		return null;
	}
	
	public static boolean isHeadlessBuild() {
		// Determine if we are running in a headless build:
		String headlessBuildApplicationId = "org.eclipse.cdt.managedbuilder.core.headlessbuild";
		
		String runningPlatformId = getPlatformApplicationId();
		
		if ( runningPlatformId != null && runningPlatformId.equals( headlessBuildApplicationId ) ) {
			return true;
		}
		return false;
	}

}
