/*
 * Function object that behaves according to kind and reads its target from this.g. Kind 0 handles
 * a key event for a MessageComposer and returns whether it was consumed. Printable key-down events
 * become committed text, with pending dead-key accents combined. Other keys are mapped to command
 * codes, run through an OperationRequest on a selection built from the composer, and any change is
 * pushed to the composer's output. Kind 1 builds a range around an offset from the text's range
 * start and end, and every other kind asks a u1.v_2 for one. The last two both return a u1.w_2.
 */
package app.call.coroutines;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class KeyEventHandler extends r8.f_2 implements q8.c_2 {
    public final int kind;

    public KeyEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object I(Object argument) {
        switch (this.kind) {
            case 0: {
                KeyEvent d = ((h1.b_2) argument).a;
                MessageComposer composer = (MessageComposer) this.g;
                d0.k0_2 resolver = composer.resolver;
                boolean singleLine = composer.singleLine;
                int action = d.getAction();
                boolean z = true;
                a2.a_2 commit;
                // Action 0 is ACTION_DOWN. Key-ups, and keys whose unicode char is 0 or another
                // control character, produce no text and fall through to command mapping.
                if (action == 0 && !Character.isISOControl(d.getUnicodeChar())) {
                    DeadKeyState deadKeyState = composer.deadKeyState;
                    int unicodeChar = d.getUnicodeChar();
                    Integer codePoint;
                    if ((0x80000000 & unicodeChar) != 0) {
                        // high bit marks a dead key: remember its accent for the next key
                        deadKeyState.pendingDeadKey = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // Any pending accent is cleared by the next printable key, whether or not
                        // it combines.
                        Integer pending = deadKeyState.pendingDeadKey;
                        if (pending != null) {
                            deadKeyState.pendingDeadKey = null;
                            // For example, a pending acute accent with e yields é. If no combined
                            // character exists, getDeadChar returns 0, the accent is dropped and
                            // the plain key's character is used.
                            int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes a surrogate pair for characters beyond the BMP.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        commit = new a2.a_2(text, 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }
                if (commit != null) {
                    if (singleLine) {
                        composer.submitLayout(d8.o_2.e(commit));
                        resolver.a = null;
                    } else {
                        z = false;
                    }
                } else if (h1.c_2.a(d) == 2) {
                    // A command of 0 means the key has no mapping, and the event is reported as
                    // not handled.
                    int command = composer.dispatcher.map(d);
                    if (command != 0) {
                        boolean editCommand = true;
                        // The two case lists sort every known code. The first group clears
                        // editCommand, the second keeps it true, and a code in neither reaches
                        // throw null, which raises a NullPointerException.
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editCommand = false;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        // Codes that keep editCommand true run only when singleLine is set. When
                        // it is not, the event is reported as not handled.
                        if (!editCommand || singleLine) {
                            // Starts as consumed, and OperationRequest may clear it. Its final
                            // value is what this call returns.
                            r8.m_2 consumed = new r8.m_2();
                            consumed.f = true;
                            OperationRequest operationRequest = new OperationRequest(command, composer, consumed);
                            a2.b0_2 layoutInput = composer.layoutInput;
                            // Rebuilt from the composer's current input, style, layout result and
                            // resolver on every key, so the operation always sees the latest text.
                            d0.c0_2 selection = new d0.c0_2(layoutInput, composer.textStyle, composer.session.layoutResult(), resolver);
                            operationRequest.I(selection);
                            // A new value reaches output only when either comparison with
                            // layoutInput fails, so a command that changes nothing sends no
                            // update.
                            if (!u1.w_2.a(selection.f, layoutInput.b) || !r8.h_2.a(selection.g, layoutInput.a)) {
                                q8.c_2 output = composer.output;
                                long range = selection.f;
                                output.I(a2.b0_2.a(layoutInput, selection.g, range, 4));
                            }
                            InputSessionState owner = composer.owner;
                            if (owner != null) {
                                // Set even when the command changed nothing.
                                owner.keyHandled = true;
                            }
                            z = consumed.f;
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 1: {
                int intValue = ((Number) argument).intValue();
                CharSequence text = (CharSequence) this.g;
                // The start and end come from TextDefaults for the same offset and are combined by
                // o5.u_2.a into the long stored in u1.w_2.
                long range = o5.u_2.a(TextDefaults.rangeStart(text, intValue), TextDefaults.rangeEnd(text, intValue));
                return new u1.w_2(range);
            }
            default: {
                int intValue = ((Number) argument).intValue();
                // Delegates to n on the u1.v_2 held in this.g.
                long range = ((u1.v_2) this.g).n(intValue);
                return new u1.w_2(range);
            }
        }
    }
}
