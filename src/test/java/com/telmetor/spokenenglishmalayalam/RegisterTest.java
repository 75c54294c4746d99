/*
 * Runs the Register screen against a local HTTP server that records each posted body and answers
 * with a status the test chooses. The app posts to a fixed site URL, so the server is set as the
 * HTTP proxy through system properties. The request then reaches it with the full URL, and the
 * recorded host and path come from that URI. Each test fills the form through Start.register and
 * waits for the resulting toast.
 */
package com.telmetor.spokenenglishmalayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest
{
	private HttpServer site;
	private final List<String> posted = new ArrayList<String>();
	private int answer = 200;

	@Before
	public void startSite() throws IOException {
		// Port 0 lets the system pick a free port, which is read back below for the proxy setting.
		site = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		site.createContext("/register.php", exchange -> {
			// Host, path and body go on one line, so a single assertion covers both where and what
			// was posted.
			posted.add(exchange.getRequestURI().getHost() + exchange.getRequestURI().getPath() + " "
					+ new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// A response length of -1 sends the status with no body.
			exchange.sendResponseHeaders(answer, -1);
			exchange.close();
		});
		site.start();
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(site.getAddress().getPort()));
	}

	@After
	public void stopSite() {
		// Clearing the proxy keeps later tests from sending through a server that has been
		// stopped.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		site.stop(0);
	}

	@Test
	public void nameAndEmailReachTheSite() throws Exception {
		Activity register = Start.register(Start.launch(), "Asha K", "asha@example.com");
		assertEquals("Thank you for registering", Start.awaitToast());
		assertEquals("[sample-studio.example/register.php name=Asha+K&email=asha%40example.com]",
				posted.toString());
		assertTrue(register.isFinishing());
	}

	@Test
	public void refusedRegistrationKeepsTheScreen() throws Exception {
		// Any status other than 200 makes the task report failure.
		answer = 500;
		Activity register = Start.register(Start.launch(), "Asha K", "asha@example.com");
		assertEquals("Registration failed, please try again", Start.awaitToast());
		assertEquals(1, posted.size());
		assertFalse(register.isFinishing());
	}

	@Test
	public void emptyEmailSendsNothing() throws Exception {
		Activity register = Start.register(Start.launch(), "Asha K", "");
		assertEquals("Please enter your name and email", Start.awaitToast());
		// The empty-field check stops the request before it is sent, so the server records
		// nothing.
		assertTrue(posted.isEmpty());
		assertFalse(register.isFinishing());
	}
}
