/*
 * Holds static composable lambdas, each built once at class initialization by
 * ComposableLambdas.composableLambda from an integer key, a fresh lambda instance bound to a case
 * index, and false. The DialogContentLambda fields wrap indices 0 through 10, the
 * DialogActionLambda fields wrap 12 through 28, and the ChatPromptContent fields wrap 27 through
 * 29. Five getters return some of these fields; the rest are reachable through the public fields.
 */
package app.dialog;

import app.agreement.DialogActionLambda;
import app.chat.ChatPromptContent;

import runtime.ComposableLambda;
import runtime.ComposableLambdas;

/**
 * Abstract and with only static members, so no instance is ever needed; the final fields are
 * assigned in declaration order when the class is first initialized.
 */
public abstract class DialogContents {
    /**
     * Each field named with a trailing number wraps the lambda with that case index, as
     * chatPromptContent27 wraps ChatPromptContent(27).
     */
    public static final ComposableLambda chatPromptContent27 = ComposableLambdas
            .composableLambda(-341621320, new ChatPromptContent(27), false);

    public static final ComposableLambda chatPromptContent29 = ComposableLambdas
            .composableLambda(-470200653, new ChatPromptContent(29), false);

    public static final ComposableLambda dialogActionContent19 = ComposableLambdas
            .composableLambda(751533658, new DialogActionLambda(19), false);

    public static final ComposableLambda dialogActionContent21 = ComposableLambdas
            .composableLambda(430623047, new DialogActionLambda(21), false);

    public static final ComposableLambda dialogActionContent22 = ComposableLambdas
            .composableLambda(674159910, new DialogActionLambda(22), false);

    public static final ComposableLambda dialogActionContent23 = ComposableLambdas
            .composableLambda(1273758464, new DialogActionLambda(23), false);

    public static final ComposableLambda dialogActionContent24 = ComposableLambdas
            .composableLambda(-910489709, new DialogActionLambda(24), false);

    public static final ComposableLambda dialogActionContent25 = ComposableLambdas
            .composableLambda(1621651861, new DialogActionLambda(25), false);

    /**
     * Wraps case 4. removeFriendContent below wraps case 10, which emits the same literal, so the
     * two fields differ only in their keys.
     */
    public static final ComposableLambda deleteFriendContent = ComposableLambdas
            .composableLambda(-873156955, new DialogContentLambda(4), false);

    public static final ComposableLambda dialogActionContent26 = ComposableLambdas
            .composableLambda(1619548092, new DialogActionLambda(26), false);

    public static final ComposableLambda dialogActionContent16 = ComposableLambdas
            .composableLambda(-238859970, new DialogActionLambda(16), false);

    public static final ComposableLambda setNicknameContent = ComposableLambdas
            .composableLambda(-1158380978, new DialogContentLambda(5), false);

    public static final ComposableLambda inputNicknameContent = ComposableLambdas
            .composableLambda(-248842818, new DialogContentLambda(6), false);

    public static final ComposableLambda dialogActionContent27 = ComposableLambdas
            .composableLambda(1382930267, new DialogActionLambda(27), false);

    public static final ComposableLambda dialogActionContent28 = ComposableLambdas
            .composableLambda(-475477795, new DialogActionLambda(28), false);

    public static final ComposableLambda changeAvatarContent = ComposableLambdas
            .composableLambda(-1394998803, new DialogContentLambda(7), false);

    /**
     * Wraps case 8, the one DialogContentLambda case wrapped here that builds a column node rather
     * than a single label.
     */
    public static final ComposableLambda avatarSourceContent = ComposableLambdas
            .composableLambda(-176719186, new DialogContentLambda(8), false);

    public static final ComposableLambda setDisplayNameContent = ComposableLambdas
            .composableLambda(1914182220, new DialogContentLambda(9), false);

    public static final ComposableLambda removeFriendContent = ComposableLambdas
            .composableLambda(-490955467, new DialogContentLambda(10), false);

    public static final ComposableLambda chatPromptContent28 = ComposableLambdas
            .composableLambda(515725780, new ChatPromptContent(28), false);

    /**
     * Wraps case 0. Each field owns its own DialogContentLambda instance, and those instances hold
     * nothing but their index.
     */
    public static final ComposableLambda callOnlineContent = ComposableLambdas
            .composableLambda(-759197775, new DialogContentLambda(0), false);

    public static final ComposableLambda dialogActionContent12 = ComposableLambdas
            .composableLambda(909694617, new DialogActionLambda(12), false);

    public static final ComposableLambda dialogActionContent13 = ComposableLambdas
            .composableLambda(-948713445, new DialogActionLambda(13), false);

    public static final ComposableLambda cancelEncryptContent = ComposableLambdas
            .composableLambda(-1868234453, new DialogContentLambda(1), false);

    public static final ComposableLambda dialogActionContent14 = ComposableLambdas
            .composableLambda(673076792, new DialogActionLambda(14), false);

    public static final ComposableLambda dialogActionContent15 = ComposableLambdas
            .composableLambda(-1185331270, new DialogActionLambda(15), false);

    public static final ComposableLambda verifyPasswordContent = ComposableLambdas
            .composableLambda(-2104852278, new DialogContentLambda(2), false);

    /**
     * Wraps case 3, the only wrapped case whose label color passes through AlphaColor.withAlpha
     * with 0.8.
     */
    public static final ComposableLambda enterPasswordContent = ComposableLambdas
            .composableLambda(676547611, new DialogContentLambda(3), false);

    public static final ComposableLambda dialogActionContent17 = ComposableLambdas
            .composableLambda(1882151649, new DialogActionLambda(17), false);

    public static final ComposableLambda dialogActionContent18 = ComposableLambdas
            .composableLambda(1370670730, new DialogActionLambda(18), false);

    public static final ComposableLambda dialogActionContent20 = ComposableLambdas
            .composableLambda(595862536, new DialogActionLambda(20), false);

    /**
     * These getters return the same static instances on every call; no new lambda is built.
     */
    public static ComposableLambda getSetNicknameContent() {return setNicknameContent;}

    public static ComposableLambda getChangeAvatarContent() {return changeAvatarContent;}

    public static ComposableLambda getCancelEncryptContent() {return cancelEncryptContent;}

    public static ComposableLambda getVerifyPasswordContent() {return verifyPasswordContent;}

    public static ComposableLambda getDeleteFriendContent() {return deleteFriendContent;}
}
