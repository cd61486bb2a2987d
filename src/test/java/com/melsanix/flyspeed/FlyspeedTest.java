/*
 * Tests the Flyspeed plug-in end to end. run feeds a script of console lines to the stub
 * Bukkit.main, which enables the plug-in, replays the script, disables the plug-in when input runs
 * out, and returns what was printed. The output and error streams are redirected once for the
 * whole class, so run clears both before each script. flags reads the plug-in as it is left after
 * that final disable.
 */
package com.melsanix.flyspeed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.junit.Test;

public class FlyspeedTest {
	private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

	static {
		// UTF-8 is used both here and when reading the buffer back, so the non-ASCII colour prefix
		// that ChatColor puts before messages survives the string comparison.
		System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
		System.setErr(new PrintStream(log, true));
	}

	private static String run(String lines) throws Exception {
		output.reset();
		log.reset();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		Bukkit.main(null);
		return output.toString(StandardCharsets.UTF_8);
	}

	private static String flags() {
		return ((Flyspeed) Bukkit.plugin).enabled.values().toString();
	}

	private static String green(String speed, String text) {
		// Each expected reply is a pair: the stub player's fly speed line, then the green message
		// prefixed with the sender's name.
		return "al fly speed " + speed + "\n[al] " + ChatColor.GREEN + "You have " + text + "\n";
	}

	@Test
	public void enable() throws Exception {
		assertEquals(green("0.1", "enabled flying speed"), run("join al op\nreload\nal /flyspeed\n"));
		assertTrue(log.toString().contains("[Flyspeed] Enable") && log.toString().contains("[Flyspeed] Disabled"));
	}

	@Test
	public void joinAndQuit() throws Exception {
		run("join al op\nreload\njoin bo\nquit al\n");
		// This is read after main's closing disable: one value, false, is left, and no speeds are
		// stored.
		assertEquals("[false]", flags());
		assertTrue(((Flyspeed) Bukkit.plugin).speed.isEmpty());
	}

	@Test
	public void toggle() throws Exception {
		String out = green("0.1", "enabled flying speed") + green("0.1", "disabled flying speed");
		assertEquals(out, run("join al op\nal /flyspeed\nal /flyspeed\n"));
		assertEquals("[false]", flags());
	}

	@Test
	public void level() throws Exception {
		String out = run("join al op\nal /flyspeed 9\nal /flyspeed 19\nal /flyspeed 20\n");
		String set = "set your flying speed to ";
		assertEquals(green("0.5", set + 9) + green("0.98", set + 19) + green("1.0", set + 20), out);
		assertEquals("[true]", flags());
	}

	@Test
	public void wrongInput() throws Exception {
		String out = run("join al op\nal /flyspeed 0\nal /flyspeed 21\nal /flyspeed -5\nal /flyspeed abc\nal /flyspeed 1 2\n");
		String answer = "[al] " + ChatColor.RED + "Invalid %s: /flyspeed <number 1/20>\n";
		// 0, 21 and -5 are numbers outside 1 to 20, so they give "number"; abc and the
		// two-argument form give "syntax".
		assertEquals(String.format(answer, "number").repeat(3) + String.format(answer, "syntax").repeat(2), out);
		assertEquals("[false]", flags());
	}

	@Test
	public void permission() throws Exception {
		// bo lacks the permission and the console is no player, so neither prints anything; al's
		// permission alone is enough without op.
		assertEquals(green("0.65", "set your flying speed to 12"), run("join bo\njoin al flyspeed.everything\nbo /flyspeed 3\nconsole /flyspeed\nal /flyspeed 12\n"));
	}
}
