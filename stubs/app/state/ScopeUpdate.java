/*
 * Part of the Compose stand-in: the restart scope (Compose's ScopeUpdateScope) under the invented
 * name app.state.ScopeUpdate, in the scope chain (see runtime.RecomposeScope). The decompiled code
 * stores the block that recomposes the group in block, updateBlock or updater; i0.y1_2 calls
 * whichever was set.
 */
package app.state;

public abstract class ScopeUpdate extends runtime.RecomposeScope {
    public Object updateBlock;
    public Object updater;

    protected ScopeUpdate() {
    }

    /** ScopeUpdateScope.updateScope(block): the restart block, kept where the composer reads it. */
    public void updateScope(Object block) {
        this.block = block;
    }
}
