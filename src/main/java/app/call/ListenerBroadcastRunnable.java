/*
 * Sends one notification to every CallListener in owner.outbox. Mode 0 calls notifyMembersChanged
 * and any other mode calls notifyGroupUpdated, each with the same target, name and list.
 */
package app.call;

import java.util.ArrayList;
import java.util.List;

public final class ListenerBroadcastRunnable implements Runnable {
    public final int mode;
    public final MessageManager owner;
    public final GroupCallState target;
    public final String name;
    /**
     * Holds the List passed in as the notification payload; the listeners themselves come from
     * owner.outbox.
     */
    public final Object listeners;

    public ListenerBroadcastRunnable(MessageManager owner, GroupCallState target, String name, List list, int i) {
        this.mode = i;
        this.owner = owner;
        this.target = target;
        this.name = name;
        this.listeners = list;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ArrayList list = owner.outbox;
                // The size is read once, so listeners added during the loop are not notified, and
                // a list that shrinks meanwhile makes get throw IndexOutOfBoundsException.
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object next = list.get(i);
                    i++;
                    ((CallListener) next).notifyMembersChanged(target, name, (List) listeners);
                }
                return;
            }
            default: {
                ArrayList list2 = owner.outbox;
                int size2 = list2.size();
                int i2 = 0;
                while (i2 < size2) {
                    Object next2 = list2.get(i2);
                    i2++;
                    ((CallListener) next2).notifyGroupUpdated(target, name, (List) listeners);
                }
                return;
            }
        }
    }
}
