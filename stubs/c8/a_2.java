/*
 * Stand-in for kotlin.Function (the common supertype of all function types) under its obfuscated
 * name c8.a_2. It is a kotlin.Function; the Function0 and Function1 stand-ins q8.a_2 and q8.c_2
 * extend it, so their values can be held as a c8.a_2.
 */
package c8;

import kotlin.Function;

public interface a_2 extends Function {
}
