/*
 * Plain stand-in for the object app.channel.FriendStatus creates, under the invented name
 * app.channel.INetworkTimeSync. Callers only hold it.
 */
package app.channel;

public interface INetworkTimeSync {
}
