/*
 * Stand-in under the invented name app.channel.ChannelObserver: the app.channel.INetworkTimeSync
 * that app.channel.FriendStatus creates, holding its state.
 */
package app.channel;

public class ChannelObserver implements INetworkTimeSync {
    public final Object state;

    public ChannelObserver(Object state) {
        this.state = state;
    }
}
