/*
 * Stand-in for androidx.core.view.ContentInfoCompat under the obfuscated name f3.g: a content
 * payload around its implementation (f3.f_2), which f3.d's build gives.
 */
package f3;

public final class g {
    public final f_2 a;

    public g(f_2 compat) {
        this.a = compat;
    }

    @Override
    public String toString() {
        return this.a.toString();
    }
}
