/*
 * Stand-in for androidx.lifecycle.viewmodel.ViewModelInitializer under the obfuscated name
 * v3.c_2: a is the view model class it makes (the making itself is written out at the caller).
 */
package v3;

public final class c_2 {
    public final Class a;

    public c_2(Class modelClass) {
        this.a = modelClass;
    }
}
