/*
 * Plain stand-in under the invented name app.install.InstallState: the outcome of an install
 * check, the native check's result, the fallback check's result and the resulting state.
 */
package app.install;

public class InstallState {
    public int nativeResult;
    public int fallbackResult;
    public int state;
}
