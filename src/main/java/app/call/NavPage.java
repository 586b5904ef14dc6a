/*
 * Fixed set of top-level pages, in declaration order.
 */
package app.call;

public enum NavPage {
    Welcome,
    Chat,
    Friends,
    Settings,
    Call;

    NavPage() {
    }
}
