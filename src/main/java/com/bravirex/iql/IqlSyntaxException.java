/*
 * Checked exception with no message or cause, so callers must catch or declare it.
 */
package com.bravirex.iql;

public class IqlSyntaxException extends Exception {

	public IqlSyntaxException() {
		super();
	}

}
