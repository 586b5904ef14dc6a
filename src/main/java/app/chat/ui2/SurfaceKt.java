/*
 * Two composable wrappers resolve default arguments and forward to Friend.surfaceImpl. surface
 * passes a vertical arrangement, a horizontal alignment and true; surfaceWithIcon passes a
 * horizontal arrangement, a vertical alignment and false. Each builds a dirty word of three-bit
 * change slots from i, where 2 means unchanged and 4 means changed, and reads i2 as a mask of
 * omitted arguments. Each skips its body when nothing changed. Defaults are resolved between
 * startDefaults and endDefaults, and the resolved values are stored on the restart scope.
 */
package app.chat.ui2;

import kotlin.jvm.functions.Function1;
import app.gestures.FlingBehavior;
import app.helpers.FlingBehaviors;
import app.layout.Arrangement;
import app.layout.HorizontalArrangement;
import app.layout.PaddingValues;
import layout.Padding;
import app.layout.VerticalArrangement;
import app.layout.VerticalPlacement;
import app.list.ListState;
import app.list.ListStates;
import app.state.Composer;
import app.state.ScopeUpdate;
import app.ui.AlignmentCompanion;
import app.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;

public abstract class SurfaceKt {
    /**
     * Bits of i2 mark omitted arguments: 1 for modifier, 2 for state, 4 for paddingValues and 16
     * for verticalArrangement. The composer is never asked about an omitted argument. Omitted
     * modifier and padding get both slot bits (6 and 384), while omitted state and arrangement get
     * the unchanged value (16 and 8192).
     */
    public static final void surface(Modifier modifier, ListState state, PaddingValues paddingValues,
                                     VerticalArrangement verticalArrangement, HorizontalAlignment alignment,
                                     FlingBehavior flingBehavior, boolean z, Function1 function1,
                                     Composer composer, int i, int i2) {
        composer.startRestartGroup(-740714857);
        int modifierDefault = i2 & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 14) == 0) {
            modifier2 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            dirty = i;
        }
        int stateBits;
        ListState state2;
        if ((i2 & 2) == 0) {
            state2 = state;
            if (composer.changed(state)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
        } else {
            state2 = state;
            stateBits = 16;
        }
        int dirty1 = dirty | stateBits;
        int paddingDefault = i2 & 4;
        PaddingValues paddingValues2;
        if (paddingDefault != 0) {
            dirty1 |= 384;
            paddingValues2 = paddingValues;
        } else if ((i & 896) == 0) {
            paddingValues2 = paddingValues;
            dirty1 |= composer.changed(paddingValues) ? 256 : 128;
        } else {
            paddingValues2 = paddingValues;
        }
        int dirty2 = dirty1 | 3072;
        VerticalArrangement verticalArrangement2;
        if ((57344 & i) == 0) {
            int arrangementBits;
            if ((i2 & 16) == 0) {
                verticalArrangement2 = verticalArrangement;
                if (composer.changed(verticalArrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                verticalArrangement2 = verticalArrangement;
                arrangementBits = 8192;
            }
            dirty2 |= arrangementBits;
        } else {
            verticalArrangement2 = verticalArrangement;
        }
        // Like the fixed 3072 for slot 3, 13303808 is a constant. Only function1 is checked here,
        // adding 67108864 when it changed and 33554432 when it did not.
        int dirty3 = dirty2 | 13303808 | (composer.changedInstance(function1) ? 67108864 : 33554432);
        HorizontalAlignment alignment2;
        FlingBehavior flingBehavior2;
        // The body is skipped only when the masked bits match 38347922, meaning every slot is
        // unchanged, and the composer allows skipping; the passed arguments are then kept.
        if ((191739611 & dirty3) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            alignment2 = alignment;
            flingBehavior2 = flingBehavior;
        } else {
            composer.startDefaults();
            int dirty4;
            // Bit 0 of i marks a rerun whose defaults are still valid. In that case the defaults
            // group is skipped, the passed values are reused, and the bits of a defaulted state or
            // arrangement are cleared (-113 is ~112, -57345 is ~57344). Both branches clear the
            // bits under 3670016.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    dirty3 &= -113;
                }
                dirty4 = ((i2 & 16) != 0 ? dirty3 & -57345 : dirty3) & -3670017;
                flingBehavior2 = flingBehavior;
                alignment2 = alignment;
            } else {
                // Otherwise each omitted argument gets its default, including zero padding on all
                // four sides and Arrangement.Top. Alignment, flingBehavior and z become Start, the
                // default fling behavior and true.
                if (modifierDefault != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                if ((i2 & 2) != 0) {
                    state2 = ListStates.rememberListState(composer);
                    dirty3 &= -113;
                }
                if (paddingDefault != 0) {
                    float f = 0;
                    paddingValues2 = new Padding(f, f, f, f);
                }
                if ((i2 & 16) != 0) {
                    VerticalPlacement top = Arrangement.Top;
                    dirty3 &= -57345;
                    verticalArrangement2 = (VerticalArrangement) top;
                }
                alignment2 = AlignmentCompanion.Start;
                flingBehavior2 = FlingBehaviors.defaultFlingBehavior(composer);
                dirty4 = dirty3 & -3670017;
                z = true;
            }
            composer.endDefaults();
            // The bits are repacked for surfaceImpl. Modifier, state and padding (14, 112, 896)
            // stay in place, while the arrangement slot shifts left 15, so 16384 becomes
            // 536870912. function1's bits shift right 18 into the second word, so 67108864 becomes
            // 256.
            Friend.surfaceImpl(modifier2, state2, paddingValues2, true, flingBehavior2, z, alignment2,
                    verticalArrangement2, null, null, function1, composer,
                    dirty4 & 14 | 24576 | dirty4 & 112 | dirty4 & 896 | 102239232 | dirty4 << 15 & 1879048192,
                    dirty4 >> 18 & 896, 3200);
        }
        // A null scope means nothing will restart this call; otherwise the scope keeps the
        // resolved values with i, i2 and the constant 1, where surfaceWithIcon passes 2.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new androidx.compose.material3.g0_2(modifier2, state2, paddingValues2,
                verticalArrangement2, alignment2, flingBehavior2, z, function1, i, i2, 1);
    }

    /**
     * Only bit 1 of i2 is read. State, padding, vertical alignment, fling behavior and z are
     * replaced whenever defaults are computed, and only modifier and function1 are checked against
     * the composer.
     */
    public static final void surfaceWithIcon(Modifier modifier, ListState state, PaddingValues paddingValues,
                                             HorizontalArrangement horizontalArrangement,
                                             VerticalAlignment verticalAlignment, FlingBehavior flingBehavior,
                                             boolean z, Function1 function1, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1724297413);
        int modifierDefault = i2 & 1;
        int dirty = (modifierDefault != 0 ? i | 6 : (i & 14) == 0 ? i | (composer.changed(modifier) ? 4 : 2) : i)
                | 13307280 | (composer.changedInstance(function1) ? 67108864 : 33554432);
        Modifier modifier2;
        ListState state2;
        PaddingValues paddingValues2;
        VerticalAlignment verticalAlignment2;
        FlingBehavior flingBehavior2;
        if ((191739611 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            state2 = state;
            paddingValues2 = paddingValues;
            verticalAlignment2 = verticalAlignment;
            flingBehavior2 = flingBehavior;
        } else {
            composer.startDefaults();
            int dirty2;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                // A rerun with valid defaults reuses the passed values and clears the bits under
                // 3670128, which is 112 plus 3670016.
                dirty2 = dirty & -3670129;
                state2 = state;
                paddingValues2 = paddingValues;
                verticalAlignment2 = verticalAlignment;
                flingBehavior2 = flingBehavior;
            } else {
                modifier2 = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier;
                state2 = ListStates.rememberListState(composer);
                float f = 0;
                Padding padding = new Padding(f, f, f, f);
                verticalAlignment2 = AlignmentCompanion.Top;
                flingBehavior2 = FlingBehaviors.defaultFlingBehavior(composer);
                dirty2 = dirty & -3670129;
                paddingValues2 = padding;
                z = true;
            }
            composer.endDefaults();
            // Unlike surface, the flag is false and the alignment and arrangement positions used
            // there are null; verticalAlignment and horizontalArrangement fill the other two.
            // function1's bits again shift right 18.
            Friend.surfaceImpl(modifier2, state2, paddingValues2, false, flingBehavior2, z, null, null,
                    verticalAlignment2, horizontalArrangement, function1, composer, dirty2 & 14 | 1600896,
                    54 | dirty2 >> 18 & 896, 896);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new androidx.compose.material3.g0_2(modifier2, state2, paddingValues2,
                horizontalArrangement, verticalAlignment2, flingBehavior2, z, function1, i, i2, 2);
    }
}
