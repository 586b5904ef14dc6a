/*
 * Part of the Compose stand-in: an arrangement (Arrangement.Horizontal / Vertical / HorizontalOrVertical, foundation-layout;
 * obfuscated u.d, u.b_2, u.c_2; u.c_2 extends app.layout.ArrangementValue, which extends this name) under the invented name arrange.VerticalPlacement. It is one of the
 * names of one thing; see the aggregate type named below, which every value of it implements.
 */
package arrange;

public interface VerticalPlacement {
}
