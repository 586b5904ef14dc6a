/*
 * Part of the Compose stand-in: runtime.saveable's SaveableStateRegistry under its obfuscated name
 * r0.j_2 (the value of LocalSaveableStateRegistry, r0.l_2.a).
 */
package r0;

public interface j_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry {
}
