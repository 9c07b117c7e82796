/*
 * Abstract class whose only member is an inner checked exception, so creating one needs an
 * enclosing instance.
 */
package com.bravirex.iql;

public abstract class IqlMultiProfileExecutor {
	public class NotLoadProfilesException extends Exception {

	}
}
