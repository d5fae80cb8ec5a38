/*
 * Stand-in for CDT's org.eclipse.cdt.utils.WindowsRegistry, which no registry serves here. It
 * reads HKEY_LOCAL_MACHINE keys from a registry export file (.reg text) named by the system
 * property com.sellazo.dmgr.stubs.registry; without the property there is no registry, as off
 * Windows.
 */
package org.eclipse.cdt.utils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WindowsRegistry {
	public static final String FILE_PROPERTY = "com.sellazo.dmgr.stubs.registry";
	private static final String HKLM = "HKEY_LOCAL_MACHINE\\";

	// Keys as the file spells them, each with its values by name, in file order. Windows compares
	// key names without case.
	private final Map<String, Map<String, String>> keys = new LinkedHashMap<String, Map<String, String>>();

	private WindowsRegistry(List<String> lines) {
		Map<String, String> values = null;
		for (String line : lines) {
			line = line.trim();
			if (line.startsWith("[") && line.endsWith("]")) {
				String key = line.substring(1, line.length() - 1);
				values = null;
				if (key.toUpperCase().startsWith(HKLM)) {
					values = new LinkedHashMap<String, String>();
					keys.put(key.substring(HKLM.length()), values);
				}
			} else if (values != null && line.startsWith("\"")) {
				int eq = line.indexOf("\"=\"");
				if (eq > 0 && line.endsWith("\"")) {
					values.put(unescape(line.substring(1, eq)), unescape(line.substring(eq + 3, line.length() - 1)));
				}
			}
		}
	}

	private static String unescape(String s) {
		return s.replace("\\\"", "\"").replace("\\\\", "\\");
	}

	public static WindowsRegistry getRegistry() {
		String file = System.getProperty(FILE_PROPERTY);
		if (file == null) {
			return null;
		}
		try {
			return new WindowsRegistry(Files.readAllLines(Paths.get(file)));
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Name of the index-th direct subkey of key, in file order, or null past the last one.
	 */
	public String getLocalMachineKeyName(String key, int index) {
		String prefix = key.toLowerCase() + "\\";
		for (String name : keys.keySet()) {
			if (name.toLowerCase().startsWith(prefix) && name.indexOf('\\', prefix.length()) < 0 && index-- == 0) {
				return name.substring(prefix.length());
			}
		}
		return null;
	}

	public String getLocalMachineValue(String key, String name) {
		for (Map.Entry<String, Map<String, String>> entry : keys.entrySet()) {
			if (entry.getKey().equalsIgnoreCase(key)) {
				return entry.getValue().get(name);
			}
		}
		return null;
	}
}
