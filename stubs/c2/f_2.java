/*
 * Stand-in for emoji2-compose's EmojiCompat init callback under the obfuscated name c2.f_2: made
 * with the state that tells whether emoji are loaded and its owner; a (onInitialized) sets the
 * state true.
 */
package c2;

public final class f_2 {
    public final i0.z1_2 state;
    public final Object owner;

    public f_2(i0.z1_2 state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    public void a() {
        this.state.setValue(true);
    }
}
