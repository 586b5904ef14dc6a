/*
 * Plain stand-in under the invented name app.chat.ui2.ChannelState: create packs a position (a
 * packed offset) and a time into one state object.
 */
package app.chat.ui2;

public class ChannelState {
    public final long position;
    public final long timeStamp;

    public ChannelState(long position, long timeStamp) {
        this.position = position;
        this.timeStamp = timeStamp;
    }

    public static ChannelState create(long position, long timeStamp) {
        return new ChannelState(position, timeStamp);
    }
}
