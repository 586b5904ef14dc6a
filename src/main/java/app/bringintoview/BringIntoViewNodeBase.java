/*
 * Base for the bring-into-view nodes: l0 records the latest coordinates in layoutCoordinates,
 * which calculateRectInRoot reads, and each node owns a BringIntoViewResponder bound to itself.
 */
package app.bringintoview;

import m1.o_2;

import o1.k_2;
import o1.v_2;

import u0.l_2;

public abstract class BringIntoViewNodeBase extends l_2 implements n1.d, v_2,
        k_2 {

    public o_2 layoutCoordinates;
    public final BringIntoViewResponder bringIntoViewNode = new BringIntoViewResponder(
            this);

    @Override
    public final void l0(o_2 coordinates) {
        this.layoutCoordinates = coordinates;
    }
}
