package com.telsavo.rest.enums;

/**
 * Enumeradores para determinar en status de la respuesta al cliente. Los
 * mensajes de tipo:
 * 
 * SUCCESS      Mensajes correctos
 * INFORMATION  Mensajes de información
 * MESSAGE      Mensajes de aviso
 * ERROR        Mensajes de error
 * 
 * Siempre estos tipos deben de recibir Mensajes u objetos que representen un
 * mensaje.
 */
public enum MessageType {
	/**
	 * Declaration order fixes ordinal() and values() order; reordering changes both.
	 */
	SUCCESS,
	INFORMATION,
	MESSAGE,
	ERROR;
}
