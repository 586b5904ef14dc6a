/*
 * When f runs, it marks the message with message.id as FAILED through the client, hands the client
 * a "failed to establish a secure connection, please retry" error text, and returns Unit.
 */
package app.call;

public final class HandshakeFailureAction implements q8.a_2 {
    public final int mode;
    public final MessageManager client;
    public final Message message;

    public HandshakeFailureAction(MessageManager instance, Message message, int mode) {
        this.mode = mode;
        this.client = instance;
        this.message = message;
    }

    @Override
    public final Object f() {
        client.updateDeliveryState(message.id, TransferStatus.FAILED);
        client.handleErrorMessage("建立安全连接失败，请重试");
        return c8.j_2.a;
    }
}
