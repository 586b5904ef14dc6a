/*
 * Implements a_2's no-argument f by writing fixed values into two shared t0_2 holders, with the
 * caseId given at construction choosing the pair. Cases 0 to 5 set a Tab and a matching NavPage.
 * Cases 6 to 15 and 28 set the first holder to false or -1L and the second to an empty string,
 * null or w_2.f. Cases 16 to 26 set the first to true and either pass the second to
 * ChatScreenKt.clearBoolean or set it to false, and case 27 toggles a VideoView's playback. Every
 * path returns j_2.a.
 */
package app.call;

import android.widget.VideoView;

import c8.j_2;
import app.chat.ui.ChatScreenKt;
import com.secure.messenger.MainActivity;
import d8.w_2;
import app.state.t0_2;
import q8.a_2;
import app.navigation.Tab;

/**
 * Действие без аргументов: по {@code caseId} выбирает, какие значения
 * записать в два состояния.
 */
public final class StateUpdateTask implements a_2 {

    /**
     * Both holders come from the creator and are shared with it, so writes made here are seen by
     * anyone else reading them. The type of value each holder receives depends on the case.
     */
    public final t0_2 firstState;
    public final t0_2 secondState;
    /**
     * Fixed at construction: values 0 to 28 pick a branch, and any other value goes to the same
     * branch as 28.
     */
    public final int caseId;

    public StateUpdateTask(t0_2 s1, t0_2 s2, int caseId) {
        this.caseId = caseId;
        this.firstState = s1;
        this.secondState = s2;
    }

    @Override
    public final Object f() {
        // The holders are read into locals once, and each branch writes the first holder before
        // the second.
        t0_2 s1 = firstState, s2 = secondState;

        switch (caseId) {
            case 0: {
                // Reading MainActivity.PERMISSIONS triggers MainActivity's class initialization if
                // it has not already happened.
                String[] permissions = MainActivity.PERMISSIONS;
                // Cases 0, 2 and 4 select the settings tab with the Settings page, cases 1 and 3
                // select messages with Welcome, and case 5 selects contacts with Friends, so
                // different ids can give identical results.
                s1.setValue(Tab.SETTINGS); s2.setValue(NavPage.Settings);
                break;
            }
            case 1: {
                String[] permissions = MainActivity.PERMISSIONS;
                s1.setValue(Tab.MESSAGES); s2.setValue(NavPage.Welcome);
                break;
            }
            case 2: {
                String[] permissions = MainActivity.PERMISSIONS;
                s1.setValue(Tab.SETTINGS); s2.setValue(NavPage.Settings);
                break;
            }
            case 3: {
                String[] permissions = MainActivity.PERMISSIONS;
                s1.setValue(Tab.MESSAGES); s2.setValue(NavPage.Welcome);
                break;
            }
            case 4: {
                String[] permissions = MainActivity.PERMISSIONS;
                s1.setValue(Tab.SETTINGS); s2.setValue(NavPage.Settings);
                break;
            }
            case 5: {
                String[] permissions = MainActivity.PERMISSIONS;
                s1.setValue(Tab.CONTACTS); s2.setValue(NavPage.Friends);
                break;
            }
            case 6:
                // The first holder gets a Boolean here but a Long in cases 14 and 15. The second
                // gets an empty string here and null in cases 7, 8 and 13.
                s1.setValue(false); s2.setValue("");
                break;
            case 7:
                s1.setValue(false); s2.setValue(null);
                break;
            case 8:
                s1.setValue(false); s2.setValue(null);
                break;
            case 9:
                s1.setValue(false); s2.setValue("");
                break;
            case 10:
                s1.setValue(false); s2.setValue("");
                break;
            case 11:
                s1.setValue(false); s2.setValue("");
                break;
            case 12:
                // Case 12 is the only one that writes w_2.f into the second holder.
                s1.setValue(false); s2.setValue(w_2.f);
                break;
            case 13:
                s1.setValue(false); s2.setValue(null);
                break;
            case 14:
                s1.setValue(-1L); s2.setValue("");
                break;
            case 15:
                s1.setValue(-1L); s2.setValue("");
                break;
            case 16:
                // Cases 16 to 21 pass the second holder to ChatScreenKt.clearBoolean instead of
                // setting it here, while cases 22 to 26 write false directly.
                s1.setValue(true); ChatScreenKt.clearBoolean(s2);
                break;
            case 17:
                s1.setValue(true); ChatScreenKt.clearBoolean(s2);
                break;
            case 18:
                s1.setValue(true); ChatScreenKt.clearBoolean(s2);
                break;
            case 19:
                s1.setValue(true); ChatScreenKt.clearBoolean(s2);
                break;
            case 20:
                s1.setValue(true); ChatScreenKt.clearBoolean(s2);
                break;
            case 21:
                s1.setValue(true); ChatScreenKt.clearBoolean(s2);
                break;
            case 22:
                s1.setValue(true); s2.setValue(false);
                break;
            case 23:
                s1.setValue(true); s2.setValue(false);
                break;
            case 24:
                s1.setValue(true); s2.setValue(false);
                break;
            case 25:
                s1.setValue(true); s2.setValue(false);
                break;
            case 26:
                s1.setValue(true); s2.setValue(false);
                break;
            case 27:
                // Переключает воспроизведение видео.
                VideoView videoView = (VideoView) s1.getValue();
                // When no VideoView is present, nothing is toggled and the second holder keeps its
                // value.
                if (videoView != null) {
                    // Unboxing throws a NullPointerException if the second holder holds null, and
                    // the cast throws if it holds a non-Boolean.
                    boolean isPlaying = (Boolean) s2.getValue();
                    if (isPlaying) {
                        videoView.pause();
                    } else {
                        videoView.start();
                    }
                    // Storing the inverse keeps the flag in step with the call just made. For
                    // example, if the flag is false, start() runs and the flag becomes true; on
                    // the next call pause() runs and the flag returns to false.
                    s2.setValue(!isPlaying);
                }
                break;
            case 28:
            // Negative ids and any id above 28 land here, together with 28.
            default:
                s1.setValue(false); s2.setValue("");
                break;
        }
        // The same j_2.a object is returned for every case, including when case 27 does nothing.
        return j_2.a;
    }
}
