package app.descriptor;

import java.io.IOException;

/**
 * Context to which an encoder adds values.
 */
public interface ValueEncoderContext {

    /** Adds a string value to the output. */
    ValueEncoderContext appendString(String stringValue) throws IOException;

    /** Adds a boolean value to the output. */
    ValueEncoderContext appendBoolean(boolean booleanValue) throws IOException;
}
