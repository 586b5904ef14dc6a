/*
 * Part of the Compose stand-in: the runtime's JoinedKey(left, right) (a key made of two keys,
 * equal when both parts are equal) under the obfuscated name i0.j0_2.
 */
package i0;

import java.util.Objects;

public final class j0_2 {
    public final Object left;
    public final Object right;

    public j0_2(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    public j0_2(int left, Object right) {
        this(Integer.valueOf(left), right);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j0_2 && Objects.equals(((j0_2) other).left, this.left)
                && Objects.equals(((j0_2) other).right, this.right);
    }

    @Override
    public int hashCode() {
        return (this.left instanceof Enum ? ((Enum<?>) this.left).ordinal() : Objects.hashCode(this.left)) * 31
                + (this.right instanceof Enum ? ((Enum<?>) this.right).ordinal() : Objects.hashCode(this.right));
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
