/*
 * Contract for objects that expose an HTTP status code and a payload.
 */
package com.telsavo.rest.interfaces;

public interface IHTTPStatusNotifiable {
	public Integer getHTTPStatus();
	
	public Object getData();
}
