/*
 * Part of the Compose stand-in: ui-text's OffsetMapping (between the field's text and the text it
 * shows) under the obfuscated name a2.u_2. No line calls a member of it.
 */
package a2;

public interface u_2 {
}
