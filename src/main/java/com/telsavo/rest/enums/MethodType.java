package com.telsavo.rest.enums;

/**
 * Enumerador para definir los tipos de métodos
 * GET     : El método solo permite solicitudes de recuperación de información
 * POST    : El método permite incluir información
 * PUT     : El método permite actualizar información
 * DELETE  : El método permite la eliminación de información
 * 
 * OPTION  : El mecanismo de detección de servicios REST
 * TRACE   : Realiza una prueba de bucle de retorno junto con el servidor
 */
public enum MethodType {
	/**
	 * Declaration order sets ordinal() and values() order; renaming a constant changes its name()
	 * string.
	 */
	GET, POST, PUT, DELETE, OPTION, TRACE;
}
