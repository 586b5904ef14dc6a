package app.call2;

import app.call.MessageManager;

/**
 * Click action of the free-speech row (app.chat.FreeSpeechContent): built with the group's
 * manager, the group id, the current on/off value and the row's three states. What the toggle
 * sends and how it updates the states is not known here, so invoking it throws.
 */
public final class FreeSpeechToggle implements q8.a_2 {
    public final MessageManager manager;
    public final String groupId;
    public final boolean enabled;
    public final i0.t0_2 primaryState;
    public final i0.t0_2 secondaryState;
    public final i0.t0_2 levelState;

    public FreeSpeechToggle(MessageManager manager, String groupId, boolean enabled, i0.t0_2 primaryState, i0.t0_2 secondaryState, i0.t0_2 levelState) {
        this.manager = manager;
        this.groupId = groupId;
        this.enabled = enabled;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.levelState = levelState;
    }

    @Override
    public final Object f() {
        throw new IllegalStateException("FreeSpeechToggle (free-speech toggle): body not known");
    }
}
