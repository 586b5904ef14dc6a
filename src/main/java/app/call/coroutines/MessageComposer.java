/*
 * Bundles what the kind 0 key handler needs to edit one text field: the layout session, the
 * current input value, style, line settings, dead-key state and the output callback. submitLayout
 * turns a list of edit commands into a new value through the session's processor and sends it to
 * output.
 */
package app.call.coroutines;

import java.util.ArrayList;
import java.util.List;

public final class MessageComposer {
    public final Repository dispatcher;
    public final d0.f0_2 density;
    public final DeadKeyState deadKeyState;
    public final a2.b0_2 layoutInput;
    public final int maxLines;
    public final q8.c_2 output;
    public final InputSessionState owner;
    public final d0.k0_2 resolver;
    public final MotionController session;
    public final boolean singleLine;
    public final boolean softWrap;
    public final a2.u_2 textStyle;

    public MessageComposer(MotionController layoutSession, d0.f0_2 densityDelegate, a2.b0_2 layoutInput, boolean singleLine, boolean softWrap, d0.k0_2 resolver, a2.u_2 textStyle, InputSessionState inputSessionAdapter, DeadKeyState deadKeyState, q8.c_2 output, int maxLines) {
        this.session = layoutSession;
        this.density = densityDelegate;
        this.layoutInput = layoutInput;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
        this.resolver = resolver;
        this.textStyle = textStyle;
        this.owner = inputSessionAdapter;
        this.deadKeyState = deadKeyState;
        // Not a constructor argument, so every composer maps keys with the same
        // TextDefaults.keyMapping.
        this.dispatcher = TextDefaults.keyMapping;
        this.output = output;
        this.maxLines = maxLines;
    }

    public final void submitLayout(List list) {
        a2.l_2 controllerDelegate = this.session.processor;
        // Copies the caller's list, so inserting a2.n_2 at the front leaves the original untouched
        // and runs it before the given commands.
        ArrayList arrayList = new ArrayList<>(list);
        arrayList.add(0, new a2.n_2());
        a2.b0_2 h = controllerDelegate.h(arrayList);
        // Each submission sends exactly one new value to output.
        this.output.I(h);
    }
}
