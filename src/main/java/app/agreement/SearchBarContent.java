/*
 * Composable callback with two branches fixed by the constructor used: the Context constructor
 * sets type 0 and the f9.d-scope constructor sets type 1. Type 0 wraps its callbacks and states in
 * a BackgroundSettingsContent lambda keyed 316300901 and passes it to y0_2.b. Type 1 shows an icon
 * from ClearIconFactory, wired to a remembered GroupCreationContinuation, when the query string is
 * non-empty, and an icon from SearchIconFactory otherwise. The shared untyped fields hold
 * different things per type, so each branch casts them back.
 */
package app.agreement;

import android.content.Context;

import androidx.compose.material3.b2_2;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.y0_2;

import app.call.GroupCreationContinuation;
import app.call.MessageManager;
import app.chat.BackgroundSettingsContent;
import app.chat.ui.ClearIconFactory;
import app.chat.ui.SearchIconFactory;
import app.theme.ColorPalette;

import app.state.ComposerImpl;
import app.state.MutableState;

public final class SearchBarContent implements q8.e_2 {
    /**
     * 0 or 1, set by the constructor. Any value other than 0 takes the default branch.
     */
    public final int type;

    /**
     * Type 0 stores the Context and the two image callbacks in field1 to field3, and type 1 stores
     * the f9.d scope and two MutableStates there. field4 holds the click Function0 for type 0 and
     * a third MutableState for type 1.
     */
    public final Object field1;
    public final Object field2;
    public final Object field3;
    public final Object field4;

    /**
     * Both types fill these with MutableStates, but the type-1 constructor shifts names: its
     * state2 to state5 land in state1 to state4.
     */
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;

    /**
     * Holds the result Function1 for type 0 and a MutableState for type 1.
     */
    public final Object state5;

    public final MessageManager repo;

    /**
     * Parameters state6 to state8 go into field2 to field4, and state9 goes into state5. The
     * default branch reads them back as history, saved, selected and searching.
     */
    public SearchBarContent(
            f9.d scope,
            MutableState state2,
            MutableState state3,
            MutableState state4,
            MutableState state5,
            MutableState state6,
            MutableState state7,
            MutableState state8,
            MutableState state9,
            MessageManager repo) {

        this.type = 1;

        this.repo = repo;

        this.field1 = scope;
        this.state1 = state2;
        this.state2 = state3;
        this.state3 = state4;
        this.state4 = state5;

        this.field2 = state6;
        this.field3 = state7;
        this.field4 = state8;

        this.state5 = state9;
    }

    /**
     * onClick and onResult are later cast to q8.a_2 and q8.c_2, so the functions passed here must
     * implement those types or B throws ClassCastException.
     */
    public SearchBarContent(
            Context context,
            b.ImageCallback imageCallback,
            b.ImageCallback videoCallback,
            kotlin.jvm.functions.Function0 onClick,
            MutableState state1,
            MutableState state2,
            MutableState state3,
            MutableState state4,
            MessageManager repo,
            kotlin.jvm.functions.Function1 onResult) {

        this.type = 0;

        this.repo = repo;

        this.field1 = context;
        this.field2 = imageCallback;
        this.field3 = videoCallback;
        this.field4 = onClick;

        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = onResult;
    }

    @Override
    public final Object B(Object obj1, Object obj2) {

        switch (type) {

            case 0: {

                Context context = (Context) field1;

                b.ImageCallback imageCb = (b.ImageCallback) field2;
                b.ImageCallback videoCb = (b.ImageCallback) field3;

                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) field4;
                kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) state5;

                ComposerImpl composer = (ComposerImpl) obj1;

                int flags = ((Integer) obj2).intValue();

                // The body runs unless the low two bits of the flags equal 2 and the composer is
                // skipping. For example, flags 2 on a skipping composer goes to skipToGroupEnd,
                // and flags 3 always renders.
                if ((((flags & 0x3) != 2) ? 1 : 0) != 0
                        || !composer.getSkipping()) {

                    // The trailing 0x30006 and 0x18 belong with this exact argument list. The base
                    // modifier gets 0.95f through d.d and then 8f through a_2.j.
                    y0_2.b(
                            androidx.compose.foundation.layout.a_2.j(
                                    androidx.compose.foundation.layout.d.d(
                                            u0.j_2.b,
                                            0.95f
                                    ),
                                    8f
                            ),
                            a0.e_2.b(16),
                            y0_2.l(
                                    ((s0_2)composer.consume(u0_2.a)).j(),
                                    composer,
                                    0,
                                    0xE
                            ),
                            null,
                            q0.f_2.b(
                                    composer,
                                    316300901,
                                    new BackgroundSettingsContent(
                                            context,
                                            imageCb,
                                            videoCb,
                                            (q8.a_2) onClick,
                                            state1,
                                            state2,
                                            state3,
                                            state4,
                                            repo,
                                            (q8.c_2) onResult
                                    )
                            ),
                            composer,
                            0x30006,
                            0x18
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }

            default: {

                // Reads the slots in the order the type-1 constructor filled them; changing that
                // constructor's assignments without matching this mapping would mix up states.
                MutableState query = state1;
                MutableState result = state2;

                MutableState loading = state3;
                MutableState error = state4;

                MutableState history = (MutableState) field2;
                MutableState saved = (MutableState) field3;
                MutableState selected = (MutableState) field4;

                MutableState searching = (MutableState) state5;

                f9.d scope = (f9.d) field1;
                MessageManager repo = this.repo;

                ComposerImpl composer = (ComposerImpl) obj1;

                int flags = ((Integer) obj2).intValue();

                if ((((flags & 0x3) != 2) ? 1 : 0) != 0
                        || !composer.getSkipping()) {

                    // The query state must hold a non-null String. An empty query, "", takes the
                    // search-icon branch and "a" takes the clear branch, and each branch opens its
                    // own replaceable group key.
                    if (((String) query.getValue()).length() > 0) {

                        composer.startReplaceableGroup(-942881852);

                        d1.ImageVector xIcon = ClearIconFactory.ClearIcon();

                        // The clear callback is rebuilt only when repo or scope changed, or the
                        // remembered value is i0.k_2.a. Otherwise the earlier instance, with the
                        // MutableStates it first captured, is reused.
                        composer.startReplaceableGroup(-1224400529);

                        // The non-short-circuit | makes both changed() calls run on every pass.
                        boolean changed =
                                composer.changed(repo)
                                        | composer.changed(scope);

                        Object rememberedValue =
                                composer.rememberedValue();

                        if (changed
                                || rememberedValue
                                == i0.k_2.a) {

                            GroupCreationContinuation clearCallback =
                                    new GroupCreationContinuation(
                                            scope,
                                            query,
                                            result,
                                            loading,
                                            error,
                                            history,
                                            saved,
                                            selected,
                                            searching,
                                            repo
                                    );

                            composer.updateRememberedValue(
                                    clearCallback
                            );

                            rememberedValue = clearCallback;
                        }

                        kotlin.jvm.functions.Function0 clearAction =
                                (kotlin.jvm.functions.Function0) rememberedValue;

                        // Closes the group -1224400529 around the remembered callback, before the
                        // icon is emitted.
                        composer.end(false);

                        // The icon's modifier is built by androidx.compose.foundation.a_2.e from
                        // clearAction, so the remembered GroupCreationContinuation is the action
                        // attached to this icon.
                        b2_2.b(
                                xIcon,
                                "\u6e05\u9664\u641c\u7d22",
                                androidx.compose.foundation.a_2.e(
                                        u0.j_2.b,
                                        false,
                                        clearAction,
                                        7
                                ),
                                ColorPalette.gray,
                                composer,
                                3120,
                                0
                        );

                        // Closes the group -942881852 opened for the non-empty-query branch.
                        composer.end(false);

                    } else {

                        composer.startReplaceableGroup(-942402251);

                        // No modifier and a last argument of 4, unlike the clear icon's 0, so no
                        // action is attached to this icon.
                        b2_2.b(
                                SearchIconFactory.SearchPlus(),
                                "\u641c\u7d22",
                                null,
                                ColorPalette.silver,
                                composer,
                                3120,
                                4
                        );

                        composer.end(false);
                    }

                } else {
                    // Taken only when the skip test above passes, leaving the group as composed
                    // before.
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
