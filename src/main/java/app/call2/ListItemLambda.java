/*
 * Wraps a list as a one-argument function whose behaviour depends on kind. Kind 4 treats the list
 * as Function1 listeners and calls each in order with the argument; every other kind reads the
 * element at the given index and returns null.
 */
package app.call2;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import r8.FunctionBase;

public final class ListItemLambda extends FunctionBase implements q8.c_2 {
    public final int kind;
    public final List items;

    public ListItemLambda(int kind, List list) {
        // Declares arity 1 to FunctionBase.
        super(1);
        this.kind = kind;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object I(Object arg) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) arg).intValue();
                // The read fails for an index outside 0 to size − 1; the element itself is
                // discarded and null returned.
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 4: {
                List listeners = this.items;
                // Size is read once, so listeners appended during the loop are not called in this
                // pass.
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    ((Function1) listeners.get(i)).invoke(arg);
                }
                // Returns Unit, unlike the index kinds.
                return Unit.INSTANCE;
            }
            case 5: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 6: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 7: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
