/*
 * Tests the WinUtils version resource types without calling Windows. It checks the flavour and
 * build number taken from the fourth version field, and reads VS_FIXEDFILEINFO from native memory
 * that JNA allocates.
 */
package com.sellazo.dmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sellazo.dmgr.WinUtils.EWVersionFlavour;
import com.sellazo.dmgr.WinUtils.EWVersionResourceInfo;
import com.sellazo.dmgr.WinUtils.VS_FIXEDFILEINFO;
import com.sun.jna.Memory;

import org.junit.jupiter.api.Test;

public class WinUtilsTest {
	private static void assertBuild(int build, EWVersionFlavour flavour, int buildNumber) {
		EWVersionResourceInfo info = new EWVersionResourceInfo(8, 20, 1, build);
		assertEquals(flavour, info.flavour);
		assertEquals(buildNumber, info.buildNumber);
	}

	@Test
	public void flavourAndBuildNumberComeFromTheBuildField() {
		// The leading digit of the build field picks the flavour (2 Eval, 3 Kickstart, 5 Full,
		// anything else Unknown). The last four digits are the build number, so 31234 gives
		// Kickstart 1234.
		assertBuild(20017, EWVersionFlavour.Eval, 17);
		assertBuild(31234, EWVersionFlavour.Kickstart, 1234);
		assertBuild(50123, EWVersionFlavour.Full, 123);
		assertBuild(41234, EWVersionFlavour.Unknown, 1234);
		assertEquals("8.20.1.50123", new EWVersionResourceInfo(8, 20, 1, 50123).toString());
	}

	@Test
	public void fixedFileInfoReadsTheFileVersionFromNativeMemory() {
		Memory memory = new Memory(13 * 4);
		memory.clear();
		// Offsets 8 and 12 are the third and fourth DWORDs, read as dwFileVersionMS and
		// dwFileVersionLS. The other eleven DWORDs stay zero from clear().
		memory.setInt(8, 0x00080014);
		memory.setInt(12, 0x0001c3a3);
		VS_FIXEDFILEINFO info = new VS_FIXEDFILEINFO(memory);
		info.read();
		assertEquals(0x00080014, info.dwFileVersionMS);
		assertEquals(0x0001c3a3, info.dwFileVersionLS);
	}
}
