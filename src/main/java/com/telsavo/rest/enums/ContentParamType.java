package com.telsavo.rest.enums;

/**
 * Enumeradores para Determinar los tipos de contenido para leer los parametros
 * CON la anotación RESTContentParam
 * 
 * TEXT   : texto plano y se mapea directamente al método
 * JSON   : lee el contenido del mensaje y lo convierte al objeto del parametro del método
 */
public enum ContentParamType {
	/**
	 * Default of RESTContentParam, so only String parameters are mapped.
	 */
	TEXT,
	JSON
}
