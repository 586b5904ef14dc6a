/*
 * Bundles several small UI callbacks into one action type, chosen by the kind given to the
 * constructor and run through f(). first and second hold the two captured objects, and their types
 * depend on kind. The branches cover an update flag, cyclic settings, opening a location in a map
 * app, toggling file or pair selections capped at 10 entries, chaining actions and forwarding a
 * renderer frame rate. Every branch returns j_2.a.
 */
package app.call;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.blur.BlurRenderer;
import app.chat.FileItemData;
import c8.d;
import c8.j_2;
import com.secure.messenger.MainActivity;
import d8.n_2;
import app.state.t0_2;
import app.state.x0_2;
import q8.a_2;
import q8.c_2;
import r8.h_2;
import z8.f_2;
import z8.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DispatchAction implements a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(Object obj, int i6, Object obj2) {
        kind = i6;
        first = obj;
        second = obj2;
    }

    @Override // q8.a_2
    public final Object f() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                VersionInfo updatePackage = (VersionInfo) first;
                t0_2 mutableState = (t0_2) second;
                String[] strArr = MainActivity.PERMISSIONS;
                // This only clears the flag; when an update exists, the state is left as it was.
                if (!updatePackage.hasUpdate) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return j_2.a;
            case 1:
                c_2 function1 = (c_2) first;
                x0_2 changeListener = (x0_2) second;
                // Steps through 0..3 and wraps around, e.g. 3 becomes (3+1)%4 = 0. The new value
                // is then read back and passed to function1.
                changeListener.f((changeListener.e() + 1) % 4);
                function1.I(changeListener.e());
                return j_2.a;
            case 2:
                a_2 action = (a_2) first;
                x0_2 changeListener2 = (x0_2) second;
                int current = changeListener2.e();
                // 1 -> 2 -> 3 -> 4 -> 1; any other value falls back to 3
                changeListener2.f(current == 1 ? 2 : current == 2 ? 3 : current == 3 ? 4 : current == 4 ? 1 : 3);
                // The action is invoked only after the new value has been stored.
                action.f();
                return j_2.a;
            case 3:
                Message chatMessage3 = (Message) first;
                Context context = (Context) second;
                String content = chatMessage3.content;
                // Coordinates are expected as '(latitude,longitude)' in the message text. The
                // positions found for '(' and ')' bound the substring, and -1 for either means
                // nothing is opened.
                int openIndex = f_2.x(content, '(', 0, 6);
                int closeIndex = f_2.x(content, ')', 0, 6);
                if (openIndex != -1 && closeIndex != -1) {
                    // Exactly two comma-separated parts are required, so input such as '(1,2,3)'
                    // is ignored.
                    List parts = f_2.K(content.substring(openIndex + 1, closeIndex), new char[]{','});
                    if (parts.size() == 2) {
                        String trim = f_2.R((String) parts.get(0)).toString();
                        Double longitude = null;
                        Double latitude = null;
                        try {
                            // Each part is parsed only when l_2.d accepts it, and a
                            // NumberFormatException leaves it null. A bad value therefore silently
                            // skips opening the map instead of throwing.
                            if (l_2.d(trim)) {
                                latitude = Double.parseDouble(trim);
                            } else {
                                latitude = null;
                            }
                        } catch (NumberFormatException unused) {
                        }
                        String trim2 = f_2.R((String) parts.get(1)).toString();
                        try {
                            if (l_2.d(trim2)) {
                                longitude = Double.parseDouble(trim2);
                            }
                        } catch (NumberFormatException unused2) {
                        }
                        if (latitude != null && longitude != null) {
                            // For content '(31.2,121.5)' this yields geo:31.2,121.5?q=31.2,121.5,
                            // where the q parameter repeats the same point.
                            Uri parse = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
                            Intent intent = new Intent("android.intent.action.VIEW", parse);
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is set on both the
                            // intent and the chooser because context need not be an Activity.
                            intent.setFlags(268435456);
                            Intent createChooser = Intent.createChooser(intent, "\u6253\u5f00\u5730\u56fe");
                            createChooser.setFlags(268435456);
                            context.startActivity(createChooser);
                        }
                    }
                }
                return j_2.a;
            case 4:
                FileItemData fileItemData = (FileItemData) first;
                t0_2 mutableState2 = (t0_2) second;
                // Selection entries are d objects built from the uri and the name. Membership is
                // decided by comparing each entry's f field with the uri through h_2.a.
                d pair = new d(fileItemData.uri, fileItemData.name);
                List list = (List) mutableState2.getValue();
                // With an empty selection, the item is added under the same rules as below: fewer
                // than 10 entries, and never a directory.
                if (list == null || list.isEmpty()) {
                    if (((List) mutableState2.getValue()).size() < 10 && !fileItemData.isDirectory) {
                        mutableState2.setValue(n_2.G((List) mutableState2.getValue(), pair));
                    }
                    return j_2.a;
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // A match toggles the item off: every entry with that uri is filtered into a
                    // new list, which replaces the state.
                    if (h_2.a(((d) it.next()).f, fileItemData.uri)) {
                        Iterable iterable = (List) mutableState2.getValue();
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : iterable) {
                            if (!h_2.a(((d) obj).f, fileItemData.uri)) {
                                arrayList.add(obj);
                            }
                        }
                        mutableState2.setValue(arrayList);
                        return j_2.a;
                    }
                }
                // With no match, the list from n_2.G replaces the state only while fewer than 10
                // entries are held and the item is not a directory. With 10 selected, a new file
                // is ignored, but removal still works.
                if (((List) mutableState2.getValue()).size() < 10 && !fileItemData.isDirectory) {
                    mutableState2.setValue(n_2.G((List) mutableState2.getValue(), pair));
                }
                return j_2.a;
            case 5:
                kotlin.Pair pair2 = (kotlin.Pair) first;
                t0_2 mutableState3 = (t0_2) second;
                // Same toggle as kind 4, for kotlin.Pair values compared by equality, with the
                // 10-entry cap but no directory check.
                if (((List) mutableState3.getValue()).contains(pair2)) {
                    Iterable iterable2 = (List) mutableState3.getValue();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : iterable2) {
                        if (!h_2.a((kotlin.Pair) obj2, pair2)) {
                            arrayList2.add(obj2);
                        }
                    }
                    mutableState3.setValue(arrayList2);
                } else if (((List) mutableState3.getValue()).size() < 10) {
                    mutableState3.setValue(n_2.G((List) mutableState3.getValue(), pair2));
                }
                return j_2.a;
            case 6:
                a_2 action2 = (a_2) first;
                a_2 action3 = (a_2) second;
                // The two actions run in order, first then second.
                action2.f();
                action3.f();
                return j_2.a;
            case 7:
                FriendRequest friendRequest = (FriendRequest) first;
                a_2 action4 = (a_2) second;
                Log.d("FriendsScreen", "\u53d6\u6d88\u8bf7\u6c42\u6309\u94ae\u70b9\u51fb\uff0crequestId: " + friendRequest.id + ", recipientId: " + friendRequest.recipientId);
                action4.f();
                return j_2.a;
            default:
                ((c_2) first).I(((BlurRenderer) second).fps);
                return j_2.a;
        }
    }
}
