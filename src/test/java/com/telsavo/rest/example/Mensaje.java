package com.telsavo.rest.example;

import com.telsavo.rest.enums.MessageType;
import com.telsavo.rest.interfaces.IHTTPStatusNotifiable;

/**
 * Respuesta del ejemplo: un mensaje de tipo ERROR responde con el status 400
 */
public class Mensaje implements IHTTPStatusNotifiable {
	private final MessageType type;
	private final Object data;

	public Mensaje(MessageType type, Object data) {
		this.type = type;
		this.data = data;
	}

	/**
	 * ERROR answers 400; any other type, or null, keeps the servlet's default status.
	 */
	public Integer getHTTPStatus() {
		return type == MessageType.ERROR ? 400 : null;
	}

	public Object getData() {
		return data;
	}
}
