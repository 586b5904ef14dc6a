package app.call.coroutines;

/**
 * A key command of a MessageComposer, run on the field's prepared selection (d0.c0_2); consumed
 * tells KeyEventHandler whether the key was used. No line shows what a command does, so running
 * one fails, naming the command.
 */
public final class OperationRequest implements q8.c_2 {
    public final int command;
    public final MessageComposer composer;
    public final r8.m_2 consumed;

    public OperationRequest(int command, MessageComposer composer, r8.m_2 consumed) {
        this.command = command;
        this.composer = composer;
        this.consumed = consumed;
    }

    @Override
    public final Object I(Object selection) {
        throw new IllegalStateException("OperationRequest command " + this.command);
    }
}
