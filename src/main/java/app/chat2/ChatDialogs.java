/*
 * Builds fourteen shared static values once, at class initialisation, each by passing a distinct
 * int literal, a content object and false to f_2.c. Eight of them use DialogContent, whose index
 * picks a button label. Five use DialogContentLambda and one uses DialogActionLambda. The fields
 * are final and set only in the static block, so every reader gets the same instance.
 */
package app.chat2;

import app.agreement.DialogActionLambda;

import app.dialog.DialogContentLambda;

import q0.b_2;
import q0.f_2;

public abstract class ChatDialogs {
    public static final b_2 addFriendChatDialog;
    public static final b_2 addFriendDialog;
    public static final b_2 agreeDialog;
    public static final b_2 albumDialog;
    public static final b_2 cameraTestDialog;
    public static final b_2 cancelAction;
    public static final b_2 cancelDialog;
    public static final b_2 confirmDialog;
    public static final b_2 createGroupDialog;
    public static final b_2 feedbackDialog;
    public static final b_2 photoDialog;
    public static final b_2 rechargeDialog;
    public static final b_2 rejectDialog;
    public static final b_2 updateDialog;

    // Created in this order so the composable lambdas are built as before
    static {
        cameraTestDialog = f_2.c(
                1603009489,
                new DialogContentLambda(11),
                false
        );
        // DialogContent index 3 gives the 添加好友 (add friend) label.
        addFriendDialog = f_2.c(
                704009126,
                new DialogContent(3),
                false
        );
        // Index 4 gives 新建群聊 (new group chat).
        createGroupDialog = f_2.c(
                2144719489,
                new DialogContent(4),
                false
        );
        // Index 5 gives 添加好友开始聊天 (add a friend to start chatting).
        addFriendChatDialog = f_2.c(
                763954748,
                new DialogContent(5),
                false
        );
        // Indices 6 and 7 are the two DialogContent cases used here whose third argument is read
        // from the composer instead of 0L, giving 确定 (OK) and 取消 (Cancel).
        confirmDialog = f_2.c(
                -1913608152,
                new DialogContent(6),
                false
        );
        cancelDialog = f_2.c(
                -378211482,
                new DialogContent(7),
                false
        );
        feedbackDialog = f_2.c(
                192708694,
                new DialogContentLambda(12),
                false
        );
        updateDialog = f_2.c(
                -423039447,
                new DialogActionLambda(29),
                false
        );
        // Index 0 gives the same 取消 label as cancelDialog but passes 0L for that argument, so the
        // two values are not interchangeable.
        cancelAction = f_2.c(
                1112357223,
                new DialogContent(0),
                false
        );
        photoDialog = f_2.c(
                1683277399,
                new DialogContentLambda(13),
                false
        );
        albumDialog = f_2.c(
                913097957,
                new DialogContentLambda(14),
                false
        );
        // Indices 1 and 2 give 同意 (agree) and 拒绝 (reject).
        agreeDialog = f_2.c(
                1067529258,
                new DialogContent(1),
                false
        );
        rejectDialog = f_2.c(
                -1692041368,
                new DialogContent(2),
                false
        );
        rechargeDialog = f_2.c(
                -1121121192,
                new DialogContentLambda(15),
                false
        );
    }
}
