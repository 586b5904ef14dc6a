/*
 * Byte-buffer helpers. readLine decodes one line and consumes its terminator. select matches the
 * buffered bytes against a flattened trie in options.g and returns an option index. It only reads,
 * walking the segments from source.f until it comes back to the first one, and never consumes
 * bytes. HEX_DIGITS holds the sixteen lowercase hex digit characters as bytes.
 */
package app.buffer;

import w9.e_2;
import w9.m_2;
import w9.p_2;

import z8.a_2;

public abstract class BufferUtils {
    public static final byte[] HEX_DIGITS;

    // Reads lineLen bytes as a line and skips the "\n" or "\r\n" terminator
    public static final String readLine(long lineLen, e_2 source) {
        // lineLen points at the line feed; if the byte before it is 13 (carriage return), that
        // byte is dropped and both are skipped. Example: "ab\r\n" with lineLen 3 finds 13 at index
        // 2, reads "ab" and skips 2; "ab\n" with lineLen 2 reads "ab" and skips 1. A lineLen of 0
        // reads an empty string and skips one byte.
        if (lineLen <= 0 || source.h(lineLen - 1) != 13) {
            String data = source.n(lineLen, a_2.a);
            source.skip(1);
            return data;
        } else {
            String data = source.n(lineLen - 1, a_2.a);
            source.skip(2);
            return data;
        }
    }

    // Walks the options trie over the buffered bytes; -2 means the buffer ended inside a possible match
    public static final int select(e_2 source, m_2 options, boolean maybeUntrusted) {
        p_2 s = source.f;
        // With no segment there is nothing to match: -2 when maybeUntrusted, otherwise -1 for no
        // option.
        if (s == null) {
            return maybeUntrusted ? -2 : -1;
        }

        byte[] data = s.a;
        int pos = s.b;
        int limit = s.c;

        int[] trie = options.g;
        p_2 segment = s;
        int triePos = 0;
        // prefixIndex keeps the latest non -1 value found in a node's second slot and is the
        // result of any mismatch.
        int prefixIndex = -1;

        trieLoop:
        while (true) {
            // Each node starts with two ints, a score and a prefix index (-1 for none). A score of
            // -n is followed by n bytes matched in sequence and then one next value. A score n >=
            // 0 is followed by n candidate bytes and then n next values in the same order.
            final int nodeOffset = triePos++;
            int score = trie[nodeOffset];

            int selectChoiceWithUnmatchedPrefix = trie[triePos++];
            if (selectChoiceWithUnmatchedPrefix != -1) {
                prefixIndex = selectChoiceWithUnmatchedPrefix;
            }

            // segment becomes null once the walk wraps back to s, so reaching a node after the
            // last byte ends the loop.
            if (segment == null) {
                break trieLoop;
            }

            // Example: trie {-2, -1, 'a', 'b', 0} with input "ab" gives scoreMax 4; 'a' matches
            // trie[2], 'b' matches trie[3], reachedPrefixEnd becomes true and score = trie[4] = 0
            // is returned.
            if (score < 0) {
                final int scoreMax = triePos + (score * -1);
                while (true) {
                    int byte0 = data[pos++] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (byte0 != trie[triePos]) return prefixIndex;
                    boolean reachedPrefixEnd = triePos + 1 == scoreMax;
                    if (pos == limit) {
                        segment.getClass();
                        segment = segment.f;
                        segment.getClass();

                        pos = segment.b;
                        data = segment.a;
                        limit = segment.c;
                        // Coming back to s means every buffered byte was read; ending in the
                        // middle of a run leaves the match undecided.
                        if (segment == s) {
                            if (!reachedPrefixEnd) break trieLoop;
                            segment = null;
                        }
                    }
                    if (reachedPrefixEnd) {
                        score = trie[nextTriePos];
                        break;
                    } else {
                        triePos = nextTriePos;
                    }
                }
            } else {
                int byte0 = data[pos++] & 0xff;

                int selectChoice = -1;
                int scUntil = triePos + score;
                while (true) {
                    // Reaching scUntil means no candidate equals this byte; a score of 0 ends here
                    // at once.
                    if (triePos == scUntil) return prefixIndex;
                    if (byte0 == trie[triePos]) {
                        selectChoice = trie[triePos + score];
                        break;
                    }
                    triePos++;
                }

                if (pos == limit) {
                    segment = segment.f;
                    segment.getClass();
                    pos = segment.b;
                    data = segment.a;
                    limit = segment.c;
                    if (segment == s) {
                        segment = null;
                    }
                }
                score = selectChoice;
            }
            // A next value >= 0 is an option index; a negative value -p continues at trie position
            // p.
            if (score >= 0) return score;
            triePos = -score;
        }

        // The loop breaks only when the buffered bytes run out before a decision.
        return maybeUntrusted ? -2 : prefixIndex;
    }

    static {
        byte[] asciiBytes = "0123456789abcdef".getBytes(a_2.a);
        asciiBytes.getClass();
        HEX_DIGITS = asciiBytes;
    }
}
