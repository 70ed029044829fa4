package com.telsavo.rest.annotatios;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotación para definir clases de controladores tipo REST. IMPORTANTE: Un
 * método dentro de la clase debe de tener al menos la anotación
 * {@link com.telsavo.rest.annotatios.RESTMethods}
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RESTController {
	/**
	 * Modifica la ruta base para este controlador
	 */
	public String value() default "";
}
