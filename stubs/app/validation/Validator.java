/*
 * Stand-in for Google datatransport's Clock under the invented name app.validation.Validator:
 * elapsedTime reads the clock in milliseconds.
 */
package app.validation;

public interface Validator {
    long elapsedTime();
}
