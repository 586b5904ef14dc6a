/*
 * applyTheme picks one of four color schemes by name and logs the choice. It then remembers a
 * UiAction built from the View, name and scheme and hands it to q_2.i. Finally it composes content
 * inside SettingsComposeLambda under a density whose font scale is clamped. The static block
 * builds the four schemes once from ColorPalette. When composer.w() gives a scope, a ThemeLambda
 * is stored there that calls applyTheme again with the same arguments.
 */
package app.theme;

import android.util.Log;
import android.view.View;

import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.ui.platform.m1_2;
import androidx.compose.ui.platform.v0_2;

import app.call.SettingsComposeLambda;
import app.call.UiAction;

import app.state.f1_2;
import app.state.h1_2;
import app.state.k_2;
import app.state.p_2;
import app.state.q_2;

import app.chat.ui2.z5_2;

import q0.f_2;

import q8.a_2;
import q8.e_2;

import z0.c0_2;

public abstract class SecureMessengerTheme {

	public static final s0_2 lightScheme;
	public static final s0_2 darkScheme;
	public static final s0_2 blueGrayScheme;
	public static final s0_2 tealScheme;

	public static final void applyTheme(String themeName, float scale,
								  final e_2 content, p_2 composer, final int changed, final int defaults) {
		int dirty;
		composer.W(-1153568636);
		// Bit 1 of defaults marks themeName as omitted and bit 2 marks scale. An omitted argument
		// adds 6 or 48 to dirty; a supplied one adds 4 or 32 if the composer reports it changed,
		// else 2 or 16.
		int themeDefault = defaults & 1;
		if (themeDefault != 0) {
			dirty = changed | 6;
		} else {
			dirty = (composer.f(themeName) ? 4 : 2) | changed;
		}
		int scaleDefault = defaults & 2;
		if (scaleDefault != 0) {
			dirty |= 48;
		} else {
			dirty |= composer.c(scale) ? 32 : 16;
		}
		// Skipping through Q needs bits 2, 16 and 128 set and bit 1 clear in dirty, and
		// composer.E() returning true.
		if ((dirty & 147) == 146 && composer.E()) {
			composer.Q();
		} else {
			// Defaults are filled in only when the body runs: an omitted name becomes "light" and
			// an omitted scale becomes 1.0.
			if (themeDefault != 0) {
				themeName = "light";
			}
			if (scaleDefault != 0) {
				scale = 1.0f;
			}
			Log.d("SecureMessengerTheme", "Current theme: " + themeName);
			// Each hash test is paired with equals, so only exactly "teal", "dark" or "bluegray"
			// changes the scheme; any other name, "light" included, keeps lightScheme.
			s0_2 selectedScheme = lightScheme;
			int hashCode = themeName.hashCode();
			if (hashCode != -491061827) {
				if (hashCode != 3075958) {
					if (hashCode == 3555932 && themeName.equals("teal")) {
						selectedScheme = tealScheme;
					}
				} else if (themeName.equals("dark")) {
					selectedScheme = darkScheme;
				}
			} else if (themeName.equals("bluegray")) {
				selectedScheme = blueGrayScheme;
			}
			final s0_2 palette = selectedScheme;
			View view = (View) composer.k(v0_2.f);
			// In edit mode the UiAction step is skipped; both branches call V, and the
			// composer.s(false) after the if/else follows either one.
			if (!view.isInEditMode()) {
				composer.V(-1929400182);
				composer.V(-1746271574);
				// The cached UiAction is rebuilt when the name changed (dirty & 14 == 4), the view
				// or scheme differs, or the slot still holds k_2.a; otherwise the stored one is
				// reused.
				boolean schemeChanged = ((dirty & 14) == 4) | composer.h(view) | composer.f(selectedScheme);
				Object defFun = composer.G();
				if (schemeChanged || defFun == k_2.a) {
					defFun = new UiAction(view, themeName, selectedScheme, 6);
					composer.h0(defFun);
				}
				composer.s(false);
				q_2.i((a_2) defFun, composer);
			} else {
				composer.V(-1932169474);
			}
			composer.s(false);
			f1_2 local = m1_2.e;
			// Example: z5_2.c turns scale 2.0 into 1.35 and 0.5 into 0.9; density comes from the
			// current local value.
			float density = ((g2.b_2) composer.k(local)).getDensity();
			// Font scale is kept between 0.9 and 1.35
			float safeScale = z5_2.c(scale, 0.9f, 1.35f);
			q_2.a(local.a(new g2.c_2(density, safeScale)), f_2.b(composer, 963020100, new SettingsComposeLambda(palette, 12, content)), composer, 48);
		}
		// The stored ThemeLambda holds the name and scale after defaults were applied, together
		// with the original defaults bits.
		h1_2 u = composer.w();
		if (u != null) {
			u.d = new ThemeLambda(themeName, scale, content, changed, defaults);
		}
	}

	static {
		// The dark, teal and blue-gray schemes share every argument except the fifth and seventh
		// (primary/secondary, onSurface/outline, surfaceVariant/onSurfaceVariant). The light
		// scheme uses u0_2.d with its own colors and a trailing 524165020.
		long darkBlue = ColorPalette.darkBlue;
		long blueGray = ColorPalette.blueGray;
		long primary = ColorPalette.primary;
		long secondary = ColorPalette.secondary;
		long background = ColorPalette.background;
		long white = ColorPalette.white;
		long onPrimary = ColorPalette.onPrimary;
		darkScheme = u0_2.b(darkBlue, white, blueGray, onPrimary, primary, c0_2.c(4291611852L), secondary, c0_2.c(4291611852L), background, white);
		long onSurface = ColorPalette.onSurface;
		long outline = ColorPalette.outline;
		tealScheme = u0_2.b(darkBlue, white, blueGray, onPrimary, onSurface, c0_2.c(4291611852L), outline, c0_2.c(4291611852L), background, white);
		long surfaceVariant = ColorPalette.surfaceVariant;
		long onSurfaceVariant = ColorPalette.onSurfaceVariant;
		blueGrayScheme = u0_2.b(darkBlue, white, blueGray, onPrimary, surfaceVariant, c0_2.c(4291611852L), onSurfaceVariant, c0_2.c(4291611852L), background, white);
		long teal = ColorPalette.teal;
		long opaqueWhite = ColorPalette.opaqueWhite;
		long black = ColorPalette.black;
		lightScheme = u0_2.d(darkBlue, white, teal, white, opaqueWhite, black,
				white, black, background, white, 524165020);
	}
}
