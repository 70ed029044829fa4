package com.telsavo.rest.annotatios;

import com.telsavo.rest.enums.MethodType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Definición de una ruta REST: tipo de método, ruta con parametros entre { } y
 * nombre. Se declara dentro de {@link com.telsavo.rest.annotatios.RESTMethods}
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RESTMethod {
	MethodType value();

	/**
	 * Appended to the controller's base path; segments in braces match any value.
	 */
	String path();

	String name();
}
