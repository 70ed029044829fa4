package com.telsavo.rest.annotatios;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotación para métodos de controladores que puedan recibir variables desde
 * los Headers de la petición
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface RESTHeaderParam {
	/**
	 * Name of the request header bound to this parameter; the attribute may be omitted.
	 */
	String value() default "";
}
