/*
 * Part of the Compose stand-in: foundation-layout's SpacerMeasurePolicy under the obfuscated name
 * u.m_2 (c is the object). Set as a layout node's measure policy it names the node kind
 * "Spacer" (o1.i_2.f writes the policy's name as the kind); nothing is measured.
 */
package u;

public final class m_2 {
    public static final m_2 c = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return "Spacer";
    }
}
