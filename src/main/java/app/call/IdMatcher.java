package app.call;

import kotlin.jvm.functions.Function1;

/**
 * The test of a removeIf over one of MessageManager's lists: true for the element whose id is the
 * given one. Kind 6 tests a Message of a conversation history, kind 3 a GroupAnnouncement of a
 * group. Other kinds are not written here and throw.
 */
public final class IdMatcher implements q8.c_2 {
    public final String id;
    public final int kind;

    public IdMatcher(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object I(Object element) {
        switch (this.kind) {
            case 6:
                return Boolean.valueOf(this.id.equals(((Message) element).id));
            case 3:
                return Boolean.valueOf(this.id.equals(((GroupAnnouncement) element).id));
            default:
                throw new IllegalStateException("IdMatcher kind " + this.kind + " is not known");
        }
    }
}
