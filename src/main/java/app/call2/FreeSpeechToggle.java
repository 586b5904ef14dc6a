package app.call2;

import app.call.MessageManager;

/**
 * Click action of the free-speech row (app.chat.FreeSpeechContent): built with the group's
 * manager, the group id, the current on/off value and the row's three states: primaryState the
 * value shown, secondaryState the error text, levelState true while a switch is under way. A click
 * asks the server to switch free speech (update-group-free-speech, the owner's); the group's
 * update push brings the new value to every member.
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
        if (Boolean.TRUE.equals(this.levelState.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        this.levelState.setValue(Boolean.TRUE);
        java.util.LinkedHashMap payload = new java.util.LinkedHashMap();
        payload.put("type", "update-group-free-speech");
        payload.put("groupId", this.groupId);
        payload.put("operatorId", this.manager.userId);
        payload.put("allowFreeChat", !this.enabled);
        this.manager.sendWithAck("update-group-free-speech", payload, null,
                (kotlin.jvm.functions.Function3) (success, message, reply) -> {
                    if ((Boolean) success) {
                        this.primaryState.setValue(!this.enabled);
                    } else {
                        this.secondaryState.setValue("切换失败: " + message);
                    }
                    this.levelState.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}
