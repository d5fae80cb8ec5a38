/*
 * Reads the fixed version resource of a Windows executable through JNA calls into version.dll and
 * turns it into a four-part version with a derived flavour and build number.
 * getEWVersionResourceInfo checks that the file exists, sizes and fills a native buffer with the
 * version block, and looks up the fixed-info structure in it. It then maps that structure onto
 * VS_FIXEDFILEINFO and splits the two 32-bit file-version words into four 16-bit parts for
 * EWVersionResourceInfo. Each failed step raises a CoreException tagged with PLUGIN_ID.
 */
package com.sellazo.dmgr;

import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;
import com.sun.jna.win32.W32APIOptions;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;

public class WinUtils {

	public static final String PLUGIN_ID = "com.sellazo.dmgr";

	public enum EWVersionFlavour {
		Eval,
		Kickstart,
		Full,
		Unknown
	}

	/* Function imports from Windows version.dll, only what's needed here */
	interface Version extends Library {
		/**
		 * Loaded once, when the interface is first used; the Unicode options map Java Strings to
		 * wide strings, matching the W-suffixed functions below.
		 */
		Version INSTANCE =
			Native.loadLibrary("Version", Version.class, W32APIOptions.UNICODE_OPTIONS);

		int GetFileVersionInfoSizeW(String lpszFileName, int handle);

		boolean GetFileVersionInfoW(
			String lpszFileName,
			int handle,
			int dwLen,
			Pointer lpData
			);

		int VerQueryValueW(
			Pointer pBlock,
			String lpSubBlock,
			PointerByReference lplpBuffer,
			IntByReference puLen
			);
	}

	/* Structure used to retrieve EW version */
	@Structure.FieldOrder({ "dwSignature", "dwStrucVersion", "dwFileVersionMS", "dwFileVersionLS",
			"dwProductVersionMS", "dwProductVersionLS", "dwFileFlagsMask", "dwFileFlags", "dwFileOS",
			"dwFileType", "dwFileSubtype", "dwFileDateMS", "dwFileDateLS" })
	public static class VS_FIXEDFILEINFO extends Structure {

		public int dwSignature;

		public int dwStrucVersion;

		public int dwFileVersionMS;

		public int dwFileVersionLS;

		public int dwProductVersionMS;

		public int dwProductVersionLS;

		public int dwFileFlagsMask;

		public int dwFileFlags;

		public int dwFileOS;

		public int dwFileType;

		public int dwFileSubtype;

		public int dwFileDateMS;

		public int dwFileDateLS;

		// Maps the structure onto native memory at p without copying, so callers must call read()
		// before the fields hold data.
		public VS_FIXEDFILEINFO(Pointer p) {
			super(p);
		}

	}

	/**
	 * Holds the EW version as retrieved from the EW tool.
	 */
	public static class EWVersionResourceInfo {

		public final int major;

		public final int minor;

		public final int bugfix;

		public final int build;

		public final EWVersionFlavour flavour;

		public final int buildNumber;

		public EWVersionResourceInfo(int major, int minor, int bugfix, int build) {
			super();
			this.major = major;
			this.minor = minor;
			this.bugfix = bugfix;
			this.build = build;
			/* Flavour is given by first digit of the build */
			int flavourIndex = build / 10000;
			// The build part is at most 65535, so the index runs from 0 to 6; for example build
			// 50123 gives index 5, Full, and buildNumber 123, while 41234 gives Unknown.
			switch (flavourIndex) {
				case 2:
					flavour = EWVersionFlavour.Eval;
					break;
				case 3:
					flavour = EWVersionFlavour.Kickstart;
					break;
				case 5:
					flavour = EWVersionFlavour.Full;
					break;
				default:
					flavour = EWVersionFlavour.Unknown;
			}
			/* Build number is given by last 4 digits */
			buildNumber = build % 10000;
		}

		/**
		 * Prints the raw build part rather than buildNumber, for example 8.2.1.50123.
		 */
		public String toString() {
			return new StringBuilder().append(major).append(".").append(minor).append(".")
					.append(bugfix).append(".").append(build).toString();
		}

	}

	public static EWVersionResourceInfo getEWVersionResourceInfo(String path)
			throws CoreException {

		File targetFile = new File(path);
		if (!targetFile.exists()) {
			throw new CoreException(new Status(Status.ERROR, PLUGIN_ID,
					new StringBuilder("File does not exist: ")
							.append(targetFile.getAbsolutePath()).toString()));
		}
		int dwDummy = 0;
		// A result of 0 means the file has no version resource or the call failed; the size is
		// needed to allocate the buffer that the next call fills.
		int structSize = Version.INSTANCE.GetFileVersionInfoSizeW(path, dwDummy);
		if (structSize == 0) {
			throw new CoreException(new Status(Status.ERROR, PLUGIN_ID,
					"GetFileVersionInfoSizeW() failed to determine version struct length"));
		}

		// void* pointer for the version data
		Pointer lpData = new Memory(structSize);
		PointerByReference lplpBuffer = new PointerByReference();
		IntByReference puLen = new IntByReference();

		boolean fileInfoResult =
				Version.INSTANCE.GetFileVersionInfoW(path, 0, structSize, lpData);
		if (!fileInfoResult) {
			throw new CoreException(new Status(Status.ERROR, PLUGIN_ID,
					new StringBuilder("GetFileVersionInfoW() failed to retrieve version information for ")
							.append(path).toString()));
		}

		// The sub-block path is a single backslash, the root block, which yields a pointer into
		// lpData at the fixed-info structure; a zero result means it was not found.
		int verQueryVal =
				Version.INSTANCE.VerQueryValueW(lpData, "\\", lplpBuffer, puLen);
		if (verQueryVal == 0) {
			throw new CoreException(new Status(Status.ERROR, PLUGIN_ID,
					new StringBuilder("VerQueryValueW() failed to retrieve version information for ")
							.append(path).toString()));
		}

		// version information is returned as a {@link VS_FIXEDFILEINFO} structure
		VS_FIXEDFILEINFO lplpBufStructure =
				new VS_FIXEDFILEINFO(lplpBuffer.getValue());
		// Copies the native bytes into the Java fields; without this call every field stays zero.
		lplpBufStructure.read();

		// the high and low words of MS/LS hold major, minor, bugfix and build,
		// therefore we need to extract out the high/low words of the 2 ints
		int[] rtnData = new int[4];
		// Example: dwFileVersionMS 0x00080002 and dwFileVersionLS 0x0001C3CB give 8, 2, 1 and
		// 50123.
		rtnData[0] = lplpBufStructure.dwFileVersionMS >> 16; // left most
		rtnData[1] = lplpBufStructure.dwFileVersionMS & 0xffff;
		rtnData[2] = lplpBufStructure.dwFileVersionLS >> 16;
		rtnData[3] = lplpBufStructure.dwFileVersionLS & 0xffff; // right most

		return new EWVersionResourceInfo(rtnData[0], rtnData[1], rtnData[2],
				rtnData[3]);
	}

}
