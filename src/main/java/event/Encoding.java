/*
 * A value type wrapping a non-null encoding name; equality, hashing and the text form depend only
 * on that name.
 */
package event;

import app.util.IntHashing;

import org.webrtc.f_2;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // A null name is rejected through f_2.n, and the throw null stops construction if that
        // call returns.
        if (str == null) {
            f_2.n("name is null");
            throw null;
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, which keeps hashCode consistent with equals.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
		StringBuilder sf = new StringBuilder("Encoding{name=\"");
        return IntHashing.concat(sf, name, "\"}");
    }
}
