/*
 * Stand-in for Gson's ObjectConstructor under the invented name app.factory.Factory:
 * createCollection builds a new empty instance.
 */
package app.factory;

public interface Factory {
    Object createCollection();
}
