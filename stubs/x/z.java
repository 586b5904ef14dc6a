/*
 * Part of the Compose stand-in: LazyLayoutSemanticState (foundation lazy layout) under its
 * obfuscated name x.z: what a lazy list tells accessibility; c() is collectionInfo(). The
 * stand-in's lazy list keeps no semantics, so it makes none.
 */
package x;

public interface z {
    s1.b_2 c();
}
