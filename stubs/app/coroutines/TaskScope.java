/*
 * Stand-in for kotlinx.coroutines.internal.ContextScope under the name app.coroutines.TaskScope:
 * the scope a composition remembers (rememberCoroutineScope). It is an f9.d, so a real
 * CoroutineScope.
 */
package app.coroutines;

public interface TaskScope extends f9.d {
}
