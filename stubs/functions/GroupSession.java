/*
 * Stand-in for kotlin.jvm.functions.Function4 under the invented name functions.GroupSession,
 * whose invoke is written renderItem (a lazy list's item content: scope, index, composer,
 * changed flags). It is a q8.g (i0) and so a Function4.
 */
package functions;

public interface GroupSession extends q8.g {
    Object renderItem(Object first, Object second, Object third, Object fourth);

    @Override
    default Object i0(Object first, Object second, Object third, Object fourth) {
        return renderItem(first, second, third, fourth);
    }
}
