/*
 * Stand-in for Compose runtime's MutableVector under its obfuscated name k0.h_2: an array-backed
 * list. f is the array, h the size; c adds, n removes at an index and returns the element, g
 * clears, k/l tell whether it is empty/not empty.
 */
package k0;

public class h_2 {
    public Object[] f;
    public int h;

    public h_2(Object[] content) {
        this.f = content;
    }

    public void c(Object element) {
        if (this.h == this.f.length) {
            this.f = java.util.Arrays.copyOf(this.f, Math.max(16, this.f.length * 2));
        }
        this.f[this.h++] = element;
    }

    public Object n(int index) {
        Object element = this.f[index];
        System.arraycopy(this.f, index + 1, this.f, index, this.h - index - 1);
        this.h--;
        this.f[this.h] = null;
        return element;
    }

    public void g() {
        java.util.Arrays.fill(this.f, 0, this.h, null);
        this.h = 0;
    }

    public boolean k() {
        return this.h == 0;
    }

    public boolean l() {
        return this.h != 0;
    }

    // remove(element): removes the first occurrence; true when it was there.
    public boolean m(Object element) {
        for (int i = 0; i < this.h; i++) {
            if (java.util.Objects.equals(this.f[i], element)) {
                n(i);
                return true;
            }
        }
        return false;
    }
}
