/*
 * Part of the Compose stand-in: Modifier.Companion under its obfuscated name u0.j_2; b is the
 * empty modifier that chains start from.
 */
package u0;

public interface j_2 extends m_2 {
    j_2 b = standin.compose.Mod.EMPTY;
}
