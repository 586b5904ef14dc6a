/*
 * Stand-in for ML Kit's event logger under the obfuscated name app.chat.ui.zf: the instance dg
 * makes for one set of logging options (sf). It sends nothing.
 */
package app.chat.ui;

public final class zf {
    public final sf options;

    public zf(sf options) {
        this.options = options;
    }
}
