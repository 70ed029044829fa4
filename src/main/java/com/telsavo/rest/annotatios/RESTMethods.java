package com.telsavo.rest.annotatios;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Contenedor de las definiciones de intercepción de las llamadas HTTP para REST
 * controllers
 * 
 * Ejemplo 1: Método para recibir una variable en la ruta definida por el
 * parametro name. Los parametros en la ruta vienen definidos entre { } el tipo
 * y el orden lo define el método de forma libre.
 * 
 * @RESTMethods( value = { @RESTMethod( value = MethodType.GET, path =
 *             "/demo/get/{name}", name="save" ) } ) public Mensaje demo(
 *             @RESTPathParam( "name" ) String name ) { //implementación... }
 * 
 * Ejemplo 2: Método para recibir un parametro query en la URL definido por el
 * parametro name. a diferencia del ejemplo anterior no es obligatorio ni de
 * orden
 * 
 * @RESTMethods( value = { @RESTMethod( value = MethodType.GET, path =
 *             "/demo/get", name="save" ) } ) public Mensaje demo( @RESTURLParam(
 *             "name" ) String name ) { //implementación...
 * 
 * Ejemplo 3: Método para recibir un parametro en el contenTipe de la petición,
 * este parametro viene en el cuerpo de la petición y según el tipo puede ser
 * leído como un texto directamente o como un JSon mapeado a un Object
 * directamente del servidor
 * 
 * @RESTMethods( value = { @RESTMethod( value = MethodType.GET, path =
 *             "/demo/get", name="save" ) } ) public Mensaje demo(
 *             @RESTContentParam( ContentParamType.JSON ) String name ) {
 *             //implementación...
 * 
 * Ejemplo 4: Método para recibir un parametro en los headers de la petición
 * 
 * @RESTMethods( value = { @RESTMethod( value = MethodType.GET, path =
 *             "/demo/get", name="save" ) } ) public Mensaje demo( @
 *             RESTHeaderParam( "number" ) String number ) {
 *             //implementación...
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RESTMethods {
	/**
	 * Required with no default, so every use must supply the array, even if it is empty. Being an
	 * array, it lets one method carry several RESTMethod definitions. RUNTIME retention keeps the
	 * annotation readable through reflection, so lowering the retention would hide the method from
	 * any runtime scan of controllers.
	 */
	RESTMethod[] value(); /* atributo del método */
}
