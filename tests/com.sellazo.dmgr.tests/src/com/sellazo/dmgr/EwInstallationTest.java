/*
 * Tests how EwInstallation finds installations. Registry entries come from the export file that
 * the registry stub reads, named by a system property. Extra folders come from
 * iar.toolchain.<target>.sdkLocation properties. clearProperties removes all three properties
 * after each test so they don't reach other tests. The remaining tests build installations
 * straight from a folder, either a stub compiler under stubs.dir or a shell script written into a
 * temporary folder that stands in for the compiler.
 */
package com.sellazo.dmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sellazo.dmgr.EwInstallation.Source;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class EwInstallationTest {
	/**
	 * stubs.dir must be set for the run. Without it, new File(null) throws NullPointerException
	 * while the class loads.
	 */
	static final File STUBS = new File(System.getProperty("stubs.dir"));
	/**
	 * Same name as FILE_PROPERTY in the WindowsRegistry stub.
	 */
	static final String REGISTRY = "com.sellazo.dmgr.stubs.registry";
	static final String ARM = "iar.toolchain.arm.sdkLocation";
	static final String NO_COMPILER = "iar.toolchain.none.sdkLocation";

	@TempDir
	Path tmp;

	@AfterEach
	public void clearProperties() {
		System.clearProperty(REGISTRY);
		System.clearProperty(ARM);
		System.clearProperty(NO_COMPILER);
	}

	@Test
	public void findsInstallationsInTheRegistryAndTheProperties() {
		System.setProperty(REGISTRY, new File(STUBS, "registry/uninstall.reg").getPath());
		System.setProperty(ARM, new File(STUBS, "compilers/ewarm").getPath());
		System.setProperty(NO_COMPILER, new File(STUBS, "registry").getPath());

		// A sorted set makes the check independent of the order in which installations are found.
		// Each entry is the target, version, source and folder name.
		Set<String> found = new TreeSet<String>();
		for (EwInstallation ew : EwInstallation.getLocalEwInstallations()) {
			found.add(ew.getTarget() + " " + ew.getVersion() + " " + ew.getSource() + " " + ew.getInstallLocation().getName());
		}
		// Library Source and the other publisher's entry are left out, as is the folder without
		// a compiler; the Synergy workbench also gives the Synergy target.
		assertEquals(Set.of("arm 9.50.1 Property ewarm", "arm 8.22.1 Registry ewsynergy",
				"Synergy 8.22.1 Registry ewsynergy", "msp430 7.21.1 Registry ewmsp430",
				"avr 7.30.4 Registry ewavr", "riscv 3.30.1 Registry ewriscv"), found);
	}

	@Test
	public void readsTargetAndVersionFromTheCompiler() throws Exception {
		EwInstallation ew = new EwInstallation(new File(STUBS, "compilers/ewrx"));
		assertEquals("rx", ew.getTarget());
		assertEquals("4.20.1", ew.getVersion());
		assertEquals(Source.Property, ew.getSource());

		// A compiler whose banner holds no version gives 0.0.0.
		assertEquals("0.0.0", new EwInstallation(compiler("silent", "echo Compiler")).getVersion());
		// A two-digit major version is read whole.
		assertEquals("10.40.1", new EwInstallation(compiler("8051",
				"echo 'IAR C/C++ Compiler V10.40.1.123/LNX for 8051'")).getVersion());
	}

	@Test
	public void refusesAFolderWithoutCompiler() throws IOException {
		Files.createDirectories(tmp.resolve("arm/bin"));
		// An arm/bin folder alone is not enough: without a compiler file in it, the constructor
		// still throws.
		assertThrows(FileNotFoundException.class, () -> new EwInstallation(tmp.toFile()));
		assertThrows(FileNotFoundException.class, () -> new EwInstallation(tmp.resolve("missing").toFile()));
	}

	private File compiler(String target, String command) throws IOException {
		// Lays out <tmp>/<target>/<target>/bin/icc<target> and returns <tmp>/<target>. The
		// installation folder therefore holds a subfolder named after the target, with the
		// compiler under its bin. The script only echoes the given banner and needs /bin/sh to
		// run.
		Path icc = Files.createDirectories(tmp.resolve(target + "/" + target + "/bin")).resolve("icc" + target);
		Files.writeString(icc, "#!/bin/sh\n" + command + "\n");
		icc.toFile().setExecutable(true);
		return tmp.resolve(target).toFile();
	}
}
