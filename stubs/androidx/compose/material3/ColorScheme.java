/*
 * Part of the Compose stand-in: material3's ColorScheme under its own name, as the code reads it
 * (getPrimary). Every colour scheme is an s0_2, which implements it.
 */
package androidx.compose.material3;

public interface ColorScheme {
    long getPrimary();
}
