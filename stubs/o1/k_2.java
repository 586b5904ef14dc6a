/*
 * Part of the Compose stand-in: CompositionLocalConsumerModifierNode (ui) under its obfuscated
 * name o1.k_2: a modifier node that reads composition locals (o1.f_2.p, currentValueOf).
 */
package o1;

public interface k_2 {
}
