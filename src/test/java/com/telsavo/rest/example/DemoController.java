/*
 * Sample controller used by the servlet tests, offering a greeting bound from path, query and
 * header, one text-body method answering two verbs, and a JSON-body sum.
 */
package com.telsavo.rest.example;

import com.telsavo.rest.annotatios.RESTContentParam;
import com.telsavo.rest.annotatios.RESTController;
import com.telsavo.rest.annotatios.RESTHeaderParam;
import com.telsavo.rest.annotatios.RESTMethod;
import com.telsavo.rest.annotatios.RESTMethods;
import com.telsavo.rest.annotatios.RESTPathParam;
import com.telsavo.rest.annotatios.RESTURLParam;
import com.telsavo.rest.enums.ContentParamType;
import com.telsavo.rest.enums.MessageType;
import com.telsavo.rest.enums.MethodType;

import java.util.Collections;
import java.util.Map;

/**
 * Controlador de ejemplo servido por RESTServlet bajo la ruta base /demo
 */
@RESTController("/demo")
public class DemoController {
	@RESTMethods({ @RESTMethod(value = MethodType.GET, path = "/saludo/{name}", name = "saludo") })
	public Mensaje saludo(@RESTURLParam("veces") Integer veces, @RESTHeaderParam("tipo") MessageType tipo,
			@RESTPathParam("name") String name) {
		// Without the veces query parameter the greeting appears once; a missing tipo header
		// leaves the type null, so Mensaje reports no status.
		return new Mensaje(tipo, Collections.nCopies(veces == null ? 1 : veces, "Hola " + name));
	}

	@RESTMethods({ @RESTMethod(value = MethodType.POST, path = "/texto", name = "crear"),
			@RESTMethod(value = MethodType.PUT, path = "/texto", name = "actualizar") })
	public String texto(@RESTContentParam String texto) {
		return "Recibido: " + texto;
	}

	@RESTMethods({ @RESTMethod(value = MethodType.POST, path = "/suma", name = "suma") })
	public int suma(@RESTContentParam(ContentParamType.JSON) Map<String, Integer> valores) {
		// The body {"a": 1, "b": 2, "c": 3} arrives as a map and sums to 6.
		return valores.values().stream().mapToInt(Integer::intValue).sum();
	}
}
