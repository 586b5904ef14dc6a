package app.call;

import app.chat.ui.ThemeCardsKt;
import app.function.Action;
import app.state.Composer;
import app.state.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The first header item of the background picker grid (the "自定义" card is the second): a label
 * card for the default background, selected while no background path is set; a click hands null
 * to the pick callback, which clears the background.
 */
public final class GridHeaderLambda implements q8.f_2 {
    public final MutableState backgroundPath;
    public final Function1 onPick;

    public GridHeaderLambda(MutableState backgroundPath, Function1 onPick) {
        this.backgroundPath = backgroundPath;
        this.onPick = onPick;
    }

    @Override
    public Object z(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            boolean selected = this.backgroundPath.getValue() == null;
            composer.startReplaceGroup(-1633490746);
            boolean invalid = composer.changed(this.onPick);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == i0.k_2.a) {
                final Function1 pick = this.onPick;
                remembered = Action.of(() -> pick.invoke(null));
                composer.updateRememberedValue(remembered);
            }
            Action onClick = (Action) remembered;
            composer.end(false);
            ThemeCardsKt.LabelCard("默认", null, selected, onClick, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
