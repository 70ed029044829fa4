package com.telsavo.rest.annotatios;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotación para métodos de controladores para obtener parametros desde la ruta
 * Ejemplo 0: Método para recibir una variable en la ruta definida por el
 * parametro name. Los parametros en la ruta vienen definidos entre { } el tipo
 * y el orden lo define el método de forma libre.
 * <p>
 * 
 * @RESTMethod(value = MethodType.GET, path = "/demo/get/{name}", name =
 *                   "save") <br/>
 *                   public Mensaje demo(@RESTPathParam("name") String name) { }
 *                   <br/> "path/{param}"
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface RESTPathParam {
	/**
	 * Must match the name written between { } in the route. For example, "name" binds
	 * "/demo/get/{name}", whatever the parameter's position in the signature.
	 */
	String value() default "";
}
