package app.call;

/**
 * The name is stored once and may be null, since the constructor does not check it.
 */
public final class NameHolder {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
