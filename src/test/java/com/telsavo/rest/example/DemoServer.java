package com.telsavo.rest.example;

import com.telsavo.rest.servlet.RESTServlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * Arranca Jetty con RESTServlet en /* sirviendo DemoController; puerto: primer
 * argumento, 8080 por defecto
 */
public class DemoServer {
	public static Server start(int port) throws Exception {
		Server server = new Server(port);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(RESTServlet.class, "/*").setInitParameter("controllers", DemoController.class.getName());
		server.setHandler(context);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		// join blocks until the server stops.
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).join();
	}
}
