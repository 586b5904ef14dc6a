/*
 * An IllegalStateException subtype that adds only a distinct type over the plain message
 * constructor.
 */
package app.meeting;

public final class UsageConfigException extends IllegalStateException {

	public UsageConfigException(String message) {
		super(message);
	}

}
