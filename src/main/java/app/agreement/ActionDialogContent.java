/*
 * Calls back with a ComposerImpl and an Integer flags value, and the id given to the constructor
 * chooses the branch. Ids 0 to 3 each pick one of two fixed strings by the boolean flag and pass
 * it to f6.b, together with the value from `composer.consume(u0_2.a).e()`. Any other id opens a
 * layout node with padding 12 and spacing 8. It passes a third flag-chosen string to f6.b at
 * TextSize.sp(13), then calls w4.a with DialogSlots.selectSlot. Every branch first runs the same
 * skip test on the flags and the composer.
 */
package app.agreement;

import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.w4;

import app.chat.ui.ModifierMaterializer;
import app.chat.ui.TextSize;
import app.settings.DialogSlots;

import app.state.ComposerImpl;
import app.state.a2_2;
import app.state.o1_2;

import outline.ComposeLayoutOutline;

public final class ActionDialogContent implements q8.e_2 {
    /**
     * Fixed at construction, so an instance takes the same branch of B on every call.
     */
    public final int $r8$classId;
    /**
     * Used only to choose the first (true) or second (false) string of each branch's pair; B reads
     * it for nothing else.
     */
    public final boolean $isDarkTheme;

    public ActionDialogContent(int classId, boolean isDarkTheme) {
        this.$r8$classId = classId;
        this.$isDarkTheme = isDarkTheme;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        // Types 0-3 show a single label picked by the flag; any other type shows the preview column.
        switch (this.$r8$classId) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) obj;
                    // The label is skipped only when the low two bits of the flags equal 2 and the
                    // composer reports skipping. For example, flags 6 gives 6 & 3 = 2, so a
                    // skipping composer jumps to the group end, while flags 7 gives 3, so the
                    // label is emitted.
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Ids 0 to 3 share this exact call shape and differ only in the string
                        // pair, so a change to the argument list has to be made in all four cases.
                        f6.b(this.$isDarkTheme ? "\u53d1\u9001\u6210\u529f" : "\u53d1\u9001\u5931\u8d25", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffa);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerImpl composer = (ComposerImpl) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        f6.b(this.$isDarkTheme ? "\u53d6\u6d88\u52a0\u5bc6" : "\u8bbe\u7f6e\u52a0\u5bc6", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffa);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ComposerImpl composer = (ComposerImpl) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        f6.b(this.$isDarkTheme ? "\u53d6\u6d88\u661f\u6807" : "\u8bbe\u4e3a\u661f\u6807", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffa);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    ComposerImpl composer = (ComposerImpl) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        f6.b(this.$isDarkTheme ? "\u786e\u5b9a\u8981\u5220\u9664\u8be5\u7fa4\u804a\u7684\u6240\u6709\u804a\u5929\u8bb0\u5f55\u5417\uff1f" : "\u786e\u5b9a\u8981\u5220\u9664\u4e0e\u8be5\u597d\u53cb\u7684\u6240\u6709\u804a\u5929\u8bb0\u5f55\u5417\uff1f", null, ((s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffa);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Reached by every id outside 0 to 3, negative ids included.
            default:
                {
                    ComposerImpl composer = (ComposerImpl) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float padding = 12;
                        // The padding value 12 and the base modifier u0.j_2.b go to a_2.j. The
                        // result is the modifier that is later materialized into the node.
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.j(u0.j_2.b, padding);
                        u.f_2 arrangement = u.i_2.h(8);
                        // The replaceable groups -483455358 and -1323940314 and the reusable node
                        // opened below are all closed by the single endNodeGroups call at the end
                        // of this branch. An early return in between would leave the composer's
                        // groups unbalanced.
                        composer.startReplaceableGroup(-483455358);
                        m1.MeasurePolicy measurePolicy = u.s_2.a(arrangement, u0.a_2.q, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.compoundKeyHash;
                        q0.d localMap = composer.getCurrentCompositionLocalMap();
                        o1.n_2 nodeConstructor = o1.i_2.b;
                        q0.b_2 materializer = ModifierMaterializer.materializerOf(modifier);
                        composer.startReusableNode();
                        // On first insertion a node is created from o1.i_2.b; on later
                        // compositions the node already at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // measurePolicy and localMap are each handed to i0.q_2.S with their own
                        // o1.i_2 key, before the modifier is materialized.
                        i0.q_2.S(composer, measurePolicy, o1.i_2.f);
                        i0.q_2.S(composer, localMap, o1.i_2.e);
                        o1.h_2 setKeyHash = o1.i_2.i;
                        // The key hash is pushed only on insertion, or when the remembered value
                        // no longer equals compoundKeyHash. A recomposition with an unchanged hash
                        // skips the update.
                        if (composer.inserting || !r8.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeLayoutOutline.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeLayoutOutline.invokeMaterializer(0, materializer, new o1_2(composer), composer, 2058660585);
                        // Flag-chosen like the labels in ids 0 to 3. Unlike them, it is passed
                        // with an explicit 13 sp size and flags 3072 instead of 0L and 0.
                        String s = this.$isDarkTheme ? "\u9884\u89c8\u72b6\u6001\uff1a\u7cfb\u7edf\u6df1\u8272\u4f18\u5148" : "\u9884\u89c8\u72b6\u6001\uff1a\u5f53\u524d\u4e3b\u9898\u6548\u679c";
                        long textSize = TextSize.sp(13);
                        a2_2 colorSchemeLocal = u0_2.a;
                        f6.b(s, null, z0.p_2.b(0.7f, ((s0_2) composer.consume(colorSchemeLocal)).e()), textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 0x1fff2);
                        // Second child of the column. It gets a_0.e_2.b(10), the `.a()` value of
                        // the consumed scheme and DialogSlots.selectSlot as its slot.
                        w4.a(null, a0.e_2.b(10), ((s0_2) composer.consume(colorSchemeLocal)).a(), 0L, 0f, 0f, null, DialogSlots.selectSlot, composer, 0xC00000, 0x79);
                        // Closes, in one call, the groups and the node opened at the start of this
                        // branch. It must stay paired with them.
                        ComposeLayoutOutline.endNodeGroups(composer, false, true, false, false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
