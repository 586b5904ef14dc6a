/*
 * Stand-in for androidx.appcompat.app.AppCompatActivity under the invented name the decompiled
 * weather screen extends: the activity base with setContentView and findViewById, here the
 * ComponentActivity stand-in (appcompat's own theming and toolbar support are not used).
 */
package app;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity {
}
