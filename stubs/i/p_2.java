/*
 * Stand-in for androidx.appcompat's MenuItemImpl under the obfuscated name i.p_2: an item of a
 * menu; no member of it is used.
 */
package i;

public class p_2 {
}
