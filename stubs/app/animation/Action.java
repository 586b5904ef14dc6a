/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name app.animation.Action. It is
 * an app.functions.Action, so its values can go where one is expected.
 */
package app.animation;

public interface Action extends app.functions.Action {
}
