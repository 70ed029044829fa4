package com.telsavo.rest.annotatios;

import com.telsavo.rest.enums.ContentParamType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotación para métodos de controladores que puedan recibir objetos en el body
 * de la petición
 * 
 * por defecto el tipo es ContentParamType.TEXT con el que se mapearán solo
 * String, si el tipo es ContentParamType.JSON se recibe un JSon como entrada
 * del método y se mapeará al objeto del parametro
 *
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface RESTContentParam {

	/**
	 * Defaults to TEXT, so omitting the value binds the body as plain text; JSON mapping has to be
	 * requested explicitly.
	 */
	ContentParamType value() default ContentParamType.TEXT;

}
