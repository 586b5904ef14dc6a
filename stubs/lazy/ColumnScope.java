/*
 * Part of the Compose stand-in: LazyItemScope (foundation lazy; obfuscated v.b_2, which implements this name) under the invented name lazy.ColumnScope. It is one of the
 * names of one thing; see the aggregate type named below, which every value of it implements.
 */
package lazy;

public interface ColumnScope {
}
