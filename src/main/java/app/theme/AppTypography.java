/*
 * Builds one shared typography from three text styles: body with size 16, line height 24 and
 * spacing 0.5; title with 22, 28 and 0; label with 11, 16 and 0.5, each with its own k_2 weight.
 */
package app.theme;

import androidx.compose.material3.g6_2;

import app.chat.ui.ab;

import u1.x_2;

import z1.k_2;

public abstract class AppTypography {
    public static final g6_2 typography;

    static {
        k_2 bodyWeight = k_2.h;
        long bodySize = ab.b(16);
        long bodyLineHeight = ab.b(24);
        long bodySpacing = ab.a(0.5d);
        // All three styles pass 0L first and 16645977 last; only size, weight, spacing and line
        // height differ.
        x_2 bodyStyle = new x_2(0L, bodySize, bodyWeight, bodySpacing, bodyLineHeight, 16645977);
        k_2 titleWeight = k_2.k;
        long titleSize = ab.b(22);
        long titleLineHeight = ab.b(28);
        long titleSpacing = ab.b(0);
        x_2 titleStyle = new x_2(0L, titleSize, titleWeight, titleSpacing, titleLineHeight, 16645977);
        k_2 labelWeight = k_2.i;
        long labelSize = ab.b(11);
        long labelLineHeight = ab.b(16);
        long labelSpacing = ab.a(0.5d);
        x_2 labelStyle = new x_2(0L, labelSize, labelWeight, labelSpacing, labelLineHeight, 16645977);
        // g6_2 receives titleStyle first, then bodyStyle, then labelStyle.
        typography = new g6_2(titleStyle, bodyStyle, labelStyle, 15807);
    }
}
