/*
 * Stand-in for androidx.lifecycle.ViewModel under its obfuscated name j0_2; it is the real
 * ViewModel. a is the clearing step (onCleared with what clear() runs before it): the store
 * calls it when the model is replaced or the owner goes away, and subclasses override it. The
 * real clear() ends in onCleared, which calls a too.
 */
package androidx.lifecycle;

public abstract class j0_2 extends ViewModel {
    public void a() {
    }

    @Override
    protected void onCleared() {
        a();
    }
}
