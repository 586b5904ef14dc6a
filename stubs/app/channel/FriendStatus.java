/*
 * Stand-in for a library factory under the invented name app.channel.FriendStatus:
 * createWithTimestamp makes an app.channel.INetworkTimeSync for a start time, a mode and a
 * listener.
 */
package app.channel;

import app.constraints.ConstraintListener;
import app.constraints.ConstraintMode;

public interface FriendStatus {
    INetworkTimeSync createWithTimestamp(long timeStamp, ConstraintMode config, ConstraintListener listener);
}
