/*
 * Starts the demo server once on a free port, sends real HTTP requests through HttpURLConnection
 * and compares status and JSON body with the expected text.
 */
package com.telsavo.rest.servlet;

import static org.junit.Assert.assertEquals;

import com.telsavo.rest.example.DemoServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class RESTServletTest {
	private static Server server;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets Jetty pick a free port, read back in call from the first connector.
		server = DemoServer.start(0);
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	private static String call(String method, String path, String tipo, String body) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		c.setRequestMethod(method);
		if (tipo != null) {
			c.setRequestProperty("tipo", tipo);
		}
		if (body != null) {
			c.setDoOutput(true);
			c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
		}
		int status = c.getResponseCode();
		// A 404 comes from sendError, whose body is produced by the container, so only the code is
		// compared.
		if (status == 404) {
			return "404";
		}
		// HttpURLConnection throws from getInputStream on error statuses, so 400 responses are
		// read from the error stream.
		return status + " " + new String((status < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	public void routesByMethodTypeAndBasePath() throws Exception {
		assertEquals("200 \"Recibido: a\"", call("POST", "/demo/texto", null, "a"));
		assertEquals("404", call("GET", "/demo/texto", null, null));
		assertEquals("404", call("POST", "/texto", null, "a"));
		// The extra segment changes the part count, so no route fits.
		assertEquals("404", call("GET", "/demo/saludo/ana/mas", null, null));
	}

	@Test
	public void bindsPathQueryAndHeaderParams() throws Exception {
		assertEquals("200 [\"Hola ana\",\"Hola ana\"]", call("GET", "/demo/saludo/ana?veces=2", "SUCCESS", null));
		assertEquals("200 [\"Hola ana\"]", call("GET", "/demo/saludo/ana", null, null));
	}

	@Test
	public void bindsTextAndJsonBody() throws Exception {
		// The raw body reaches the String parameter unparsed, and Gson escapes its quotes when
		// writing the result string.
		assertEquals("200 \"Recibido: {\\\"a\\\": 1}\"", call("POST", "/demo/texto", null, "{\"a\": 1}"));
		assertEquals("200 6", call("POST", "/demo/suma", null, "{\"a\": 1, \"b\": 2, \"c\": 3}"));
	}

	@Test
	public void takesStatusAndDataFromResult() throws Exception {
		// The ERROR header makes Mensaje report 400, while only its data list is written.
		assertEquals("400 [\"Hola ana\"]", call("GET", "/demo/saludo/ana", "ERROR", null));
	}

	@Test
	public void answersTwoDefinitionsWithOneMethod() throws Exception {
		assertEquals("200 \"Recibido: b\"", call("PUT", "/demo/texto", null, "b"));
	}
}
