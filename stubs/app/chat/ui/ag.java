/*
 * Part of the Compose stand-in: runtime-saveable's Saver(save, restore) (SaverKt.Saver) as R8
 * merged it under the obfuscated name app.chat.ui.ag (the int picks the kind). Kind 10 is the
 * saver that calls its two functions: save (a Function2 of the saver scope and the value, written
 * B) and restore (a Function1 of the saved value, written I). Other kinds are not used by the
 * callers and throw.
 */
package app.chat.ui;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public final class ag implements Saver<Object, Object> {
    public final q8.e_2 save;
    public final int kind;
    public final q8.c_2 restore;

    public ag(q8.e_2 save, int kind, q8.c_2 restore) {
        this.save = save;
        this.kind = kind;
        this.restore = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        if (this.kind != 10) {
            throw new IllegalStateException("ag kind " + this.kind + " is not known");
        }
        return this.save.B(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        if (this.kind != 10) {
            throw new IllegalStateException("ag kind " + this.kind + " is not known");
        }
        return this.restore.I(saved);
    }
}
