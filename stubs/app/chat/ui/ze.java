/*
 * Part of the Compose stand-in: ui's painterResource(id) under the obfuscated name app.chat.ui.ze.
 * a(id, composer) gives the painter of a drawable resource; the stand-in draws nothing, so the
 * painter is the resource id kept as a value (ze.Resource, equal for equal ids).
 */
package app.chat.ui;

public final class ze {
    private ze() {
    }

    public static Resource a(int id, runtime.UiComposer composer) {
        return new Resource(id);
    }

    /** The painter of a drawable resource: its id. */
    public static final class Resource {
        public final int id;

        public Resource(int id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Resource && ((Resource) other).id == this.id;
        }

        @Override
        public int hashCode() {
            return this.id;
        }

        @Override
        public String toString() {
            return "painterResource(0x" + Integer.toHexString(this.id) + ")";
        }
    }
}
