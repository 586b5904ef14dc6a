package app.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.compose.ComposeHost;

@RunWith(RobolectricTestRunner.class)
public class ActionLabelContentTest {

    @Test
    public void refreshLabelFollowsTheRefreshingState() {
        MutableState<Boolean> refreshing = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication());
        host.setContent((Function2) (composer, changed) -> {
            new ActionLabelContent(0, refreshing.getValue()).z(null, composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("手动刷新"), host.root.texts());

        refreshing.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("刷新中..."), host.root.texts());
        host.dispose();
    }
}
