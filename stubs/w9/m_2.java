/*
 * Stand-in for okio.Options under its obfuscated name w9.m_2, for app/buffer/BufferUtils: g is
 * the trie of the options that BufferUtils.select walks.
 */
package w9;

public final class m_2 {
    public final int[] g;

    public m_2(int[] trie) {
        this.g = trie;
    }
}
