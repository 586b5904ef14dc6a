/*
 * Part of the Compose stand-in: FillElement, the foundation-layout modifier element that
 * fillMaxWidth/fillMaxHeight/fillMaxSize make. The decompiled code declares variables of this
 * type (for androidx.compose.foundation.layout.d.c, fillMaxSize), but foundation-layout is not on
 * the class path, so this interface stands in for it: like every modifier name it is a modifier
 * (u0.m_2) that standin.compose.Mod implements, so the one Mod object goes into such variables.
 */
package androidx.compose.foundation.layout;

public interface FillElement extends u0.m_2 {
}
