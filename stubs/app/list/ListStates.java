/*
 * Part of the Compose stand-in: rememberLazyListState() (foundation lazy) under the invented name
 * app.list.ListStates. rememberListState gives the list state remembered at this point of the
 * composition, made at the top (index 0, offset 0) the first time.
 */
package app.list;

public final class ListStates {
    private ListStates() {
    }

    /** rememberLazyListState(): the remembered state, created on the first composition. */
    public static ListState rememberListState(runtime.UiComposer composer) {
        composer.startReplaceableGroup(1470655220);
        Object state = composer.rememberedValue();
        if (state == i0.k_2.a) {
            state = new ListState(0, 0);
            composer.updateRememberedValue(state);
        }
        composer.endReplaceableGroup();
        return (ListState) state;
    }
}
