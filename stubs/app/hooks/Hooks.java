/*
 * Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback under the
 * invented name app.hooks.Hooks: a diagnostic code (here only "profile is compressed") and an
 * install result code with its data.
 */
package app.hooks;

public interface Hooks {
    void logCompressedDiagnostic();

    void logResult(int resultCode, Object resultObject);
}
