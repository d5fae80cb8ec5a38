/*
 * Checks the OSUtils helpers one at a time against small inputs: numeric version comparison,
 * finding executables and libraries in a temporary folder, string and path building, file creation
 * and reading, and host detection from os.name. The tests share no state. The host test restores
 * os.name in a finally block because that property is JVM-wide.
 */
package com.sellazo.dmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OSUtilsTest {
	@TempDir
	Path tmp;

	@Test
	public void comparesVersionsByNumber() {
		// Parts compare as numbers, not as text. Since 10 > 9, 9.10.1 is newer than 9.9.1. Since 6
		// < 39, 4.6 is older than 4.39.0 even though it has fewer parts.
		assertTrue(OSUtils.compareVersions("9.10.1", "9.9.1") > 0);
		assertTrue(OSUtils.compareVersions("4.6", "4.39.0") < 0);
		assertEquals(0, OSUtils.compareVersions("8.22.1", "8.22.1"));
	}

	@Test
	public void findsExecutablesAndLibrariesByName() throws IOException {
		Files.createFile(tmp.resolve("ICCARM.EXE"));
		Files.createFile(tmp.resolve("libjna.so.5"));
		File dir = tmp.toFile();
		// The lookup is expected to ignore case and the .exe suffix: "iccarm" finds ICCARM.EXE,
		// and so does a File naming iccarm.exe.
		assertEquals("ICCARM.EXE", OSUtils.findExe(dir, "iccarm").getName());
		assertEquals("ICCARM.EXE", OSUtils.findExe(new File(dir, "iccarm.exe")).getName());
		assertNull(OSUtils.findExe(dir, "iccrx"));
		assertNull(OSUtils.findExe(new File(dir, "missing"), "iccarm"));
		// jna.dll is expected to find libjna.so.5, so the lib prefix, the extension and a trailing
		// version number play no part in the match.
		assertEquals("libjna.so.5", OSUtils.findLib(dir, "jna.dll").getName());
		assertNull(OSUtils.findLib(dir, "libfoo.so"));
		// getLibName strips lib, .so with its version number, and .dll in any case. Other
		// extensions, such as .txt, are kept.
		assertEquals("foo", OSUtils.getLibName(new File("libfoo.so.1")));
		assertEquals("foo", OSUtils.getLibName(new File("foo.DLL")));
		assertEquals("foo.txt", OSUtils.getLibName(new File("foo.txt")));
	}

	@Test
	public void buildsStrings() {
		assertEquals("iccarm", OSUtils.stripSuffix("iccarm.EXE", ".exe"));
		assertEquals("iccarm", OSUtils.stripSuffix("iccarm", ".exe"));
		assertEquals(new File(new File("a", "b"), "c"), OSUtils.join("a", "b", "c"));
		// Calling join with no parts is expected to throw AssertionError rather than return a
		// path.
		assertThrows(AssertionError.class, () -> OSUtils.join());
		assertEquals("a, b", OSUtils.joinString(List.of("a", "b"), ", "));
		assertEquals("ab", OSUtils.joinString(List.of("a", "b")));
		// Hyphens and spaces split words. The first word is lower-cased and each later word gets a
		// capital first letter.
		assertEquals("fooBarBaz", OSUtils.toCamelCase("Foo-bar baz"));
	}

	@Test
	public void readsAndCreatesFiles() throws IOException {
		File file = new File(tmp.toFile(), "a/b/c.txt");
		OSUtils.ensureExists(file);
		assertTrue(file.isFile());
		Files.writeString(file.toPath(), "one\ntwo");
		// readFile ends every line, including the last, with the platform line separator.
		assertEquals("one" + System.lineSeparator() + "two" + System.lineSeparator(), OSUtils.readFile(file));
	}

	@Test
	public void tellsTheHost() {
		String osName = System.getProperty("os.name");
		try {
			System.setProperty("os.name", "Windows 11");
			assertEquals(OS.Windows, OSUtils.getHostOS());
			System.setProperty("os.name", "Linux");
			assertEquals(OS.Linux, OSUtils.getHostOS());
			System.setProperty("os.name", "Mac OS X");
			assertEquals(OS.Unknown, OSUtils.getHostOS());
		} finally {
			System.setProperty("os.name", osName);
		}
		assertFalse(OSUtils.isHeadlessBuild());
		assertFalse(OSUtils.isDebugging());
	}
}
