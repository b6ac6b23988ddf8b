/*
 * Points every http request at a local server that replies with the field version, then checks
 * upCheck's result, disabling on a newer version, the repeated warning and the error when the site
 * is down.
 */
package de.quametix.cl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import de.quametix.sc.util.checkUpdate;

import java.net.InetSocketAddress;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UpdateTest extends ServerTest {
	HttpServer site;
	/**
	 * Read by the handler on each request, so a test can change the answer between calls.
	 */
	String version = "2.0";

	// A local server answering every GET with the version; the plug-in reaches it as its proxy
	@BeforeEach
	void serve() throws Exception {
		// Port 0 takes any free port; the tests read the real one back from getAddress.
		site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		site.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, version.length());
			exchange.getResponseBody().write(version.getBytes());
			exchange.close();
		});
		site.start();
		// These properties are JVM-wide, so unserve clears them to keep later tests off this
		// proxy.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(site.getAddress().getPort()));
	}

	@AfterEach
	void unserve() {
		site.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	void upCheckFindsANewerVersionAndMayDisableThePlugin() throws Exception {
		start("WarnOnUpdate: true", "WarnOnUpdate: false");
		String url = "http://127.0.0.1:" + site.getAddress().getPort() + "/v.txt";
		// With 1.5 installed and 2.0 served, upCheck returns true and prints the message; with 1.5
		// served it returns false and, though the fifth argument is true, leaves the plug-in
		// running; only newer plus true disables it.
		assertTrue(checkUpdate.upCheck(plugin, 1.5F, url, "newer!", false, "stopped"));
		assertTrue(out().contains("newer!"));
		version = "1.5";
		assertFalse(checkUpdate.upCheck(plugin, 1.5F, url, "newer!", true, "stopped"));
		assertTrue(server.plugins.contains(plugin));
		version = "2.0";
		assertTrue(checkUpdate.upCheck(plugin, 1.5F, url, "newer!", true, "stopped"));
		assertFalse(server.plugins.contains(plugin));
		assertTrue(log("chat.log").contains("Disabling ChatLogger"));
	}

	@Test
	void newerVersionWarnsAndRepeatsTheWarning() throws Exception {
		// repeatWarning drops from 600 to 1 so repeats fit in the 2.5 s wait; more than three
		// pieces after split means at least three copies of the notice.
		start("repeatWarning: 600", "repeatWarning: 1");
		Thread.sleep(2500);
		assertTrue(out().contains("[ChatLogger] Update available! Please update this Plugin."));
		assertTrue(log("chat.log").split("Please download the newer Version of ChatLogger").length > 3, log("chat.log"));
	}

	@Test
	void unreachableUpdateSiteLogsTheError() throws Exception {
		// Stopping the site first leaves the proxy port closed, so the check at start fails and
		// its error reaches both the console and chat.log.
		site.stop(0);
		start();
		assertTrue(out().contains("[ChatLogger] Error with checking for updates!"));
		assertTrue(log("chat.log").contains("[ChatLogger]: Error with checking for updates!"));
	}
}
