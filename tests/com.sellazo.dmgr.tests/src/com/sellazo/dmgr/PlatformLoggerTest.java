/*
 * Tests that PlatformLogger and PlatformLoggerProgressMonitor write to System.out only when their
 * debug option is true. Setup needs the bundle to be started, because it reaches the DebugOptions
 * service through Activator's context. It turns debugging on, sets one option true and one false,
 * and swaps System.out for an in-memory stream. Teardown undoes both.
 */
package com.sellazo.dmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellazo.dmgr.activator.Activator;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.eclipse.osgi.service.debug.DebugOptions;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;

public class PlatformLoggerTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private DebugOptions options;

	@BeforeEach
	public void captureOutput() {
		BundleContext context = Activator.getContext();
		assertNotNull(context, "the bundle is started");
		options = context.getService(context.getServiceReference(DebugOptions.class));
		options.setDebugEnabled(true);
		options.setOption("com.sellazo.dmgr/on", "true");
		options.setOption("com.sellazo.dmgr/off", "false");
		// Auto-flush makes each printed line reach the buffer before the test reads it.
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	public void restoreOutput() {
		System.setOut(stdout);
		options.setDebugEnabled(false);
	}

	@Test
	public void writesTimestampedLinesOnlyWhenTheOptionIsTrue() {
		// The message contains % but no arguments, and it is expected to be printed as is rather
		// than run through a format.
		new PlatformLogger("com.sellazo.dmgr/on").log("100% done");
		new PlatformLogger("com.sellazo.dmgr/on").log("%d of %s", 3, "4");
		new PlatformLogger("com.sellazo.dmgr/off").log("hidden");
		// The off option must add no line, so exactly two lines are expected.
		String[] lines = out.toString().split("\n");
		assertEquals(2, lines.length);
		// Each line reads [HH:mm:ss.SSS] <option> - <message>.
		assertTrue(lines[0].matches("\\[\\d\\d:\\d\\d:\\d\\d\\.\\d{3}\\] com.sellazo.dmgr/on - 100% done"), lines[0]);
		assertTrue(lines[1].endsWith(" - 3 of 4"), lines[1]);
	}

	@Test
	public void progressMonitorLogsTaskNames() {
		PlatformLoggerProgressMonitor monitor = new PlatformLoggerProgressMonitor(null, "com.sellazo.dmgr/on");
		monitor.beginTask("Loading", 10);
		// An empty subtask name is expected to log nothing. setCanceled is expected to be ignored,
		// so isCanceled stays false.
		monitor.subTask("");
		monitor.subTask("Querying");
		monitor.setCanceled(true);
		assertFalse(monitor.isCanceled());
		new PlatformLoggerProgressMonitor(null, "com.sellazo.dmgr/off").beginTask("hidden", 1);
		String[] lines = out.toString().split("\n");
		assertEquals(2, lines.length);
		assertTrue(lines[0].endsWith(" - Loading") && lines[1].endsWith(" - Querying"), out.toString());
	}
}
