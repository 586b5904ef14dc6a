/*
 * Part of the Compose stand-in: foundation's TextFieldPreparedSelection (a text field's value made
 * ready for one key command) under the obfuscated name d0.c0_2: f is the selection (a packed
 * TextRange), g the text, both taken from the value and changed by the command.
 */
package d0;

public final class c0_2 {
    public final a2.b0_2 value;
    public final a2.u_2 offsetMapping;
    public final Object layoutResult;
    public final k0_2 state;
    public long f;
    public Object g;

    public c0_2(a2.b0_2 value, a2.u_2 offsetMapping, Object layoutResult, k0_2 state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
        this.f = value.b;
        this.g = value.a;
    }
}
