/*
 * Maps HTTP requests onto annotated controller methods and writes their results as JSON with Gson.
 * init creates one instance of every class named in the comma-separated controllers init-parameter
 * and turns each RESTMethod definition into a Route holding the verb, the split path, that
 * instance and the reflected method. Each do handler passes its verb to dispatch, which takes the
 * first route in list order whose verb and segments fit, lets invoke build the arguments, and
 * serializes the returned value; no match ends in a 404.
 */
package com.telsavo.rest.servlet;

import com.google.gson.Gson;
import com.telsavo.rest.annotatios.RESTContentParam;
import com.telsavo.rest.annotatios.RESTController;
import com.telsavo.rest.annotatios.RESTHeaderParam;
import com.telsavo.rest.annotatios.RESTMethod;
import com.telsavo.rest.annotatios.RESTMethods;
import com.telsavo.rest.annotatios.RESTPathParam;
import com.telsavo.rest.annotatios.RESTURLParam;
import com.telsavo.rest.enums.ContentParamType;
import com.telsavo.rest.enums.MethodType;
import com.telsavo.rest.interfaces.IHTTPStatusNotifiable;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet que lee los controladores REST anotados (init-param "controllers",
 * separados por comas), envía cada petición HTTP al método de su ruta y
 * escribe el resultado como JSON
 */
public class RESTServlet extends HttpServlet {
	private final Gson gson = new Gson();
	/**
	 * Filled only in init and read by every request afterwards; list order decides which route
	 * wins when several match.
	 */
	private final List<Route> routes = new ArrayList<>();

	private static class Route {
		MethodType type;
		List<String> segments;
		Object controller;
		Method method;

		Route(MethodType type, String path, Object controller, Method method) {
			this.type = type;
			// String.split keeps the leading empty segment and drops trailing ones, so
			// "/demo/saludo/{name}" becomes ["", "demo", "saludo", "{name}"], the same shape a
			// request path takes.
			this.segments = Arrays.asList(path.split("/"));
			this.controller = controller;
			this.method = method;
		}

		boolean matches(MethodType type, String[] parts) {
			if (this.type != type || parts.length != segments.size()) {
				return false;
			}
			for (int i = 0; i < parts.length; i++) {
				// A segment starting with "{" is a parameter and accepts any text; the length
				// check above means "/demo/saludo/ana/mas" (five parts) never fits a four-segment
				// route.
				if (!segments.get(i).startsWith("{") && !segments.get(i).equals(parts[i])) {
					return false;
				}
			}
			return true;
		}
	}

	@Override
	public void init() throws ServletException {
		try {
			for (String name : getInitParameter("controllers").split(",")) {
				Class<?> type = Class.forName(name.trim());
				// Created through the no-argument constructor and shared by all routes of the
				// class and by concurrent requests.
				Object controller = type.getDeclaredConstructor().newInstance();
				String base = type.getAnnotation(RESTController.class).value();
				for (Method method : type.getMethods()) {
					RESTMethods methods = method.getAnnotation(RESTMethods.class);
					if (methods != null) {
						for (RESTMethod rest : methods.value()) {
							// The controller's base path is prefixed to each definition, and a
							// method carrying several definitions gets one route per definition,
							// e.g. POST and PUT on /demo/texto.
							routes.add(new Route(rest.value(), base + rest.path(), controller, method));
						}
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new ServletException(e);
		}
	}

	private void dispatch(MethodType type, HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		String[] parts = req.getPathInfo().split("/");
		for (Route route : routes) {
			if (route.matches(type, parts)) {
				Object result = invoke(route, parts, req);
				// Set before getWriter so the UTF-8 charset applies to the writer.
				resp.setContentType("application/json;charset=UTF-8");
				// For status-aware results only getData is serialized; a null status leaves the
				// response status unchanged.
				if (result instanceof IHTTPStatusNotifiable notifiable) {
					if (notifiable.getHTTPStatus() != null) {
						resp.setStatus(notifiable.getHTTPStatus());
					}
					result = notifiable.getData();
				}
				gson.toJson(result, resp.getWriter());
				return;
			}
		}
		resp.sendError(HttpServletResponse.SC_NOT_FOUND);
	}

	private Object invoke(Route route, String[] parts, HttpServletRequest req) throws ServletException, IOException {
		Parameter[] params = route.method.getParameters();
		Object[] args = new Object[params.length];
		for (int i = 0; i < params.length; i++) {
			RESTPathParam path = params[i].getAnnotation(RESTPathParam.class);
			RESTURLParam url = params[i].getAnnotation(RESTURLParam.class);
			RESTHeaderParam header = params[i].getAnnotation(RESTHeaderParam.class);
			RESTContentParam content = params[i].getAnnotation(RESTContentParam.class);
			String value = null;
			if (path != null) {
				// The value is the request part at the same index as the "{name}" segment, e.g.
				// "ana" for /demo/saludo/ana.
				value = parts[route.segments.indexOf("{" + path.value() + "}")];
			} else if (url != null) {
				value = req.getParameter(url.value());
			} else if (header != null) {
				value = req.getHeader(header.value());
			} else if (content != null) {
				StringWriter body = new StringWriter();
				req.getReader().transferTo(body);
				value = body.toString();
			}
			boolean json = content != null && content.value() == ContentParamType.JSON;
			// Missing values stay null, String parameters without JSON content get the raw text,
			// and everything else is parsed by Gson into the declared generic type, so query
			// "veces=2" becomes Integer 2 and a JSON object becomes a Map.
			args[i] = value == null || (params[i].getType() == String.class && !json) ? value
					: gson.fromJson(value, params[i].getParameterizedType());
		}
		try {
			return route.method.invoke(route.controller, args);
		} catch (ReflectiveOperationException e) {
			// Reflection errors, including an exception thrown by the controller method, surface
			// as ServletException.
			throw new ServletException(e);
		}
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		dispatch(MethodType.GET, req, resp);
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		dispatch(MethodType.POST, req, resp);
	}

	@Override
	protected void doPut(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		dispatch(MethodType.PUT, req, resp);
	}

	@Override
	protected void doDelete(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		dispatch(MethodType.DELETE, req, resp);
	}

	@Override
	protected void doOptions(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		// OPTIONS requests only reach routes declared with MethodType.OPTION.
		dispatch(MethodType.OPTION, req, resp);
	}

	@Override
	protected void doTrace(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		dispatch(MethodType.TRACE, req, resp);
	}
}
