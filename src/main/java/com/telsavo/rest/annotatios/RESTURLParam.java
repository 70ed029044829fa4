package com.telsavo.rest.annotatios;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotación para métodos de controladores que puedan recibir los parametros que
 * vienen en la URL de la petición
 * 
 * ejemplo: "path?param"
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface RESTURLParam {
	/**
	 * Name of the query parameter taken from the URL, e.g. "param" in "path?param".
	 */
	String value() default "";
}
