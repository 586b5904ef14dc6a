/*
 * Stand-in for the id of a text-toolbar menu option (Compose ui's MenuItemOption.id, its
 * position: 0 copy, 1 paste, 2 cut, 3 select all) under the invented name app.timeout.MenuIds.
 * The option is passed as that position, so the id is the option itself.
 */
package app.timeout;

public final class MenuIds {
    private MenuIds() {
    }

    public static int toMenuId(int option) {
        return option;
    }
}
