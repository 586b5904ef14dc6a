/*
 * Stand-in for Play services' RemoteCall under the obfuscated name a5.h_2: accept(client,
 * taskSource) runs the call on the connected client (d5.d) and completes the task source
 * (t5.i_2).
 */
package a5;

public interface h_2 {
    void accept(Object client, Object taskSource);
}
