/*
 * Stand-in for kotlinx's SynchronizedObject (the lock object of Compose's locale delegate) under
 * the invented name app.sync.Lock: a plain object to synchronize on.
 */
package app.sync;

public class Lock {
}
