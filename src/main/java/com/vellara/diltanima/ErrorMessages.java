/*
 * Looks up error message text by key from one resource bundle that is loaded once, when the class
 * initializes.
 */
package com.vellara.diltanima;

import java.util.ResourceBundle;

/**
 * Reads the error messages from messages.properties in this package.
 */
public class ErrorMessages {

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("com.vellara.diltanima.messages");

	public static String getString(String key) {
		return RESOURCE_BUNDLE.getString(key);
	}

}
