/*
 * Stand-in for androidx.appcompat's MenuBuilder under the obfuscated name i.m_2: a menu of the
 * cascading popup, compared by identity; no member of it is used.
 */
package i;

public class m_2 {
}
