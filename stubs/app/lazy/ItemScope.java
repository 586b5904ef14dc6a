/*
 * Part of the Compose stand-in: LazyItemScope (foundation lazy; obfuscated v.b_2, which
 * implements this name) under the invented name app.lazy.ItemScope. It is one of the names of one
 * thing; v.b_2 is the aggregate type that every value of it implements.
 */
package app.lazy;

public interface ItemScope {
}
