/*
 * Runs one of two actions against a MessageManager for a given string: mode 0 sends a friend
 * request after a delay, and any other mode passes the same string to burnMessage.
 */
package app.call;

public final class FriendRequestTask implements Runnable {
    public final int mode;
    public final MessageManager messageManager;
    public final String friendName;

    public FriendRequestTask(int i, MessageManager messageManager, String str) {
        this.mode = i;
        this.messageManager = messageManager;
        this.friendName = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MessageManager messageManager = this.messageManager;
                String friendName = this.friendName;
                try {
                    // Blocks the calling thread for two seconds; an interrupt throws here and is
                    // reported through the catch like any other failure.
                    Thread.sleep(2000L);
                    if (messageManager.isRtcReady()) {
                        messageManager.sendFriendRequest(friendName);
                    } else {
                        messageManager.handleErrorMessage("连接失败，请检查网络后重试");
                    }
                } catch (Exception e) {
                    messageManager.handleErrorMessage("发送好友请求失败: " + e.getMessage());
                }
                return;
            default:
                this.messageManager.burnMessage(this.friendName);
                return;
        }
    }
}
