/*
 * Stand-in for a Compose runtime snapshot collection (a class of
 * androidx.compose.runtime.snapshots, such as the list that mutableStateListOf makes) under the
 * obfuscated name s0.t_2. Callers only hold it and pass it on to a list row, so it has no members.
 */
package s0;

public class t_2 {
}
