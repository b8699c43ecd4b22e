/*
 * End-to-end tests that start the host's Main in a child JVM on the same classpath, feed it
 * console lines and look for fragments in its printed output. REGISTER forces registration and
 * registers Steve with hunter2; LOGIN adds a second join, so Steve then meets the Login screen.
 */
package net.mcreator.accprotector;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class AccprotectorModTest {
	static final String REGISTER = "console regnecessaily true\njoin Steve\ntype hunter2\npress Enter\nquit\n", LOGIN = REGISTER + "join Steve\n";

	static String assertHostShows(String lines, String... parts) throws Exception {
		// A fresh JVM per call, so static state such as MapVariables.clientSide and the guistate
		// maps starts empty.
		Process host = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), Main.class.getName()).start();
		host.getOutputStream().write(lines.getBytes());
		// Closing stdin ends Main's line loop, so readAllBytes returns once the host exits.
		host.getOutputStream().close();
		String out = new String(host.getInputStream().readAllBytes());
		for (String part : parts)
			assertTrue(out.contains(part), out);
		return out;
	}

	@Test
	void attemptsLimitKicksAndZeroIsUnlimited() throws Exception {
		// At limit 2, two wrong tries show "left: 1", then "left: 0" and a kick; at limit 0 a
		// wrong try only shows the error.
		assertHostShows("console attemptsnum 2\n" + LOGIN + "type x\npress Enter\npress Enter\nconsole attemptsnum 0\njoin Steve\npress Enter\n", "left: 1\n", "left: 0\n[disconnected Steve] Too many",
				"Wrong password!\n");
	}

	@Test
	void regnecessailyDecidesWhoMustRegister() throws Exception {
		String out = assertHostShows("join Alex\nconsole regnecessaily true\njoin Bob\nconsole regnecessaily false\njoin Carl\n");
		// Alex joins before the setting is on and gets no screen, so the output must begin with
		// Bob's Register screen.
		assertTrue(out.startsWith("[screen] open Register") && out.endsWith("closed\n"), out);
	}

	@Test
	void registerRefusesEmptyAndShortKeepsTextOnResizeThenLoginsNextTime() throws Exception {
		String out = assertHostShows("console regnecessaily true\njoin Steve\npress Enter\ntype abc\nresize 300 200\npress Enter\ntype hunter2\npress Enter\nquit\njoin Steve\nkey 256\n", "be empty\n[screen] texture",
				"4 characters long\n[screen] closed\n[screen] open Register", "hunter2\n[screen] closed\n[screen] open Login");
		assertTrue(out.endsWith("Password\n[screen] closed\n"), out);
		// Then runs Main in this JVM to read the stored Password and check that it holds no plain
		// text.
		System.setIn(new java.io.ByteArrayInputStream(REGISTER.getBytes()));
		Main.main(null);
		assertFalse(Minecraft.m_91087_().f_91074_.getCapability(net.mcreator.accprotector.network.AccprotectorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Password.contains("hunter2"));
	}

	@Test
	void loginClosesOnRightPasswordAndResetAsksToRegister() throws Exception {
		assertHostShows(LOGIN + "type hunter2\npress Enter\ntype x\n/resetpassword\nquit\njoin Steve\n", "hunter2\n[screen] closed\n[screen] open Register");
	}

	@Test
	void leaveDisconnectsFromEitherScreen() throws Exception {
		assertHostShows(LOGIN + "press Leave\njoin Bob\npress Leave\n", "Steve] Disconnected", "Bob] Disconnected");
	}

	@Test
	void settingsAndPasswordSurviveRestart() throws Exception {
		assertHostShows(REGISTER + "console attemptsnum 1\nrestart\njoin Steve\npress Enter\njoin Bob\n", "left: 0\n[disconnected Steve]", "closed\n[screen] open Register");
	}

	@Test
	void adminCommandsCheckPermissionAndArguments() throws Exception {
		// A chat command from a player without permission is unknown, a negative console value is
		// refused, and a level-4 player can set the flag.
		assertHostShows("join Alex\n/attemptsnum 3\nconsole attemptsnum -1\njoin Op 4\n/regnecessaily true\njoin Bob\n", "[chat Alex] Unknown", "[console] Double must not", "open Register");
	}
}
