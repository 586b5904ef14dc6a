/*
 * Part of the Compose stand-in: LazyList (foundation lazy, the internal function under LazyColumn
 * and LazyRow) under the invented name app.chat.ui2.Friend.
 * surfaceImpl(modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled,
 * horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content,
 * composer, changed, changed1, changed2): the content (a one-argument callback over the
 * LazyListScope) adds the items, and v.f_2.list composes every item in a "LazyColumn" node when
 * isVertical is set, else in a "LazyRow" node. State, padding, alignments, arrangements and
 * scrolling are accepted and not used: the plain tree has no viewport.
 */
package app.chat.ui2;

import kotlin.Unit;

public final class Friend {
    private Friend() {
    }

    public static Object surfaceImpl(Object modifier, Object state, Object contentPadding, boolean isVertical,
            Object flingBehavior, boolean userScrollEnabled, Object horizontalAlignment, Object verticalArrangement,
            Object verticalAlignment, Object horizontalArrangement, Object content, runtime.UiComposer composer,
            int changed, int changed1, int changed2) {
        v.f_2.list(isVertical ? "LazyColumn" : "LazyRow", modifier, content, composer);
        return Unit.INSTANCE;
    }
}
