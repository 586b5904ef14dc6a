/*
 * Part of the Compose stand-in: a layout's MeasureResult (ui) under its obfuscated name m1.d0_2,
 * what a measure policy's measure returns. The stand-in measures nothing, so it has no members.
 */
package m1;

public interface d0_2 {
}
