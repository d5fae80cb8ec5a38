package com.sellazo.dmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sellazo.dmgr.WinUtils.EWVersionFlavour;
import com.sellazo.dmgr.WinUtils.EWVersionResourceInfo;

import org.junit.jupiter.api.Test;

public class WinUtilsTest {
	private static void assertBuild(int build, EWVersionFlavour flavour, int buildNumber) {
		EWVersionResourceInfo info = new EWVersionResourceInfo(8, 20, 1, build);
		assertEquals(flavour, info.flavour);
		assertEquals(buildNumber, info.buildNumber);
	}

	@Test
	public void flavourAndBuildNumberComeFromTheBuildField() {
		assertBuild(20017, EWVersionFlavour.Eval, 17);
		assertBuild(31234, EWVersionFlavour.Kickstart, 1234);
		assertBuild(50123, EWVersionFlavour.Full, 123);
		assertBuild(41234, EWVersionFlavour.Unknown, 1234);
		assertEquals("8.20.1.50123", new EWVersionResourceInfo(8, 20, 1, 50123).toString());
	}
}
