/*
 * Part of the Compose stand-in: ui's PointerInputScope (androidx.compose.ui.input.pointer) under
 * the obfuscated name j1.f0_2. The compiled code only hands it on to gesture coroutines
 * (AppActions kind 0, material3.n1_2); no member is called. The stand-in tree has no pointer
 * events.
 */
package j1;

public interface f0_2 {
}
