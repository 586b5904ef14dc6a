/*
 * Part of the Compose stand-in: a layout's measure policy under its obfuscated name m1.c0_2. The
 * stand-in measures nothing: a policy names the kind of layout it places (see
 * standin.compose.LayoutPolicy).
 */
package m1;

public interface c0_2 {
}
