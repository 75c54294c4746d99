package com.telmetor.spokenenglishmalayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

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
		site = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		site.createContext("/register.php", exchange -> {
			posted.add(exchange.getRequestURI().getHost() + exchange.getRequestURI().getPath() + " "
					+ new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			exchange.sendResponseHeaders(answer, -1);
			exchange.close();
		});
		site.start();
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(site.getAddress().getPort()));
	}

	@After
	public void stopSite() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		site.stop(0);
	}

	private Activity fill(String name, String email) throws Exception {
		Activity main = Start.launch();
		main.findViewById(R.id.btn_Register).performClick();
		Activity register = Start.follow(main);
		((EditText) register.findViewById(R.id.etName)).setText(name);
		((EditText) register.findViewById(R.id.etEmail)).setText(email);
		register.findViewById(R.id.btnRegister).performClick();
		return register;
	}

	@Test
	public void nameAndEmailReachTheSite() throws Exception {
		Activity register = fill("Asha K", "asha@example.com");
		assertEquals("Thank you for registering", Start.awaitToast());
		assertEquals("[sample-studio.example/register.php name=Asha+K&email=asha%40example.com]",
				posted.toString());
		assertTrue(register.isFinishing());
	}

	@Test
	public void refusedRegistrationKeepsTheScreen() throws Exception {
		answer = 500;
		Activity register = fill("Asha K", "asha@example.com");
		assertEquals("Registration failed, please try again", Start.awaitToast());
		assertEquals(1, posted.size());
		assertTrue(!register.isFinishing());
	}

	@Test
	public void emptyEmailSendsNothing() throws Exception {
		Activity register = fill("Asha K", "");
		assertEquals("Please enter your name and email", Start.awaitToast());
		assertTrue(posted.isEmpty());
		assertTrue(!register.isFinishing());
	}
}
