/*
 * Implements a three-argument callback whose behavior is fixed by kind at construction, with
 * target cast to the type each branch needs. Kind 0 and the default branch read p2 as a composer
 * and p3 as an int, then emit UI. Kind 1 reads p1 as a success flag and p3 as a JSON response,
 * then replaces a MessageManager's group list. Kinds 2 through 7 forward p1 as a boolean and p2 as
 * a string to the target. Every branch yields c8.j_2.a.
 */
package app.call;

import app.call2.CallActionHandler;
import app.chat.ComposableLambdaKeys;
import app.chat.MemberResultCallback;
import app.chat.VoteResultCallback;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionDispatcher implements q8.f_2 {
    /**
     * kind picks the branch in z, and target must have the type that branch casts to, or z throws
     * ClassCastException; any kind outside 0 to 7 goes to the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object z(Object p1, Object p2, Object p3) {
        kotlin.Unit unit;
        switch (this.kind) {
            case 0 -> {
                KeyVerifyTheme theme = (KeyVerifyTheme) this.target;
                {
                    i0.p_2 composer = (i0.p_2) p2;
                    int composerEmpty = ((Number) p3).intValue();
                    // When the bit test on p3 holds and composer.E() is true, only composer.Q()
                    // runs and no text is emitted; otherwise the label is drawn.
                    if ((composerEmpty & 17) == 16 && composer.E()) {
                        composer.Q();
                    } else {
                        {
                            // Only the color comes from the target, via theme.messageColor; the
                            // string and every other argument are constants.
                            androidx.compose.material3.f6.b("退出应用", null, theme.messageColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                        }
                    }
                    unit = c8.j_2.a;
                }
            }
            case 1 -> {
                MessageManager manager = (MessageManager) this.target;
                // p2 is unused here; when success is false, nothing is touched and listeners are
                // not notified.
                boolean success = (Boolean) p1;
                JSONObject response = (JSONObject) p3;
                if (success) {
                    ArrayList<ChatGroup> list = new ArrayList<>();
                    JSONArray groupsArray = response.optJSONArray("groups");
                    // A response without a groups array is treated as empty, so a successful reply
                    // that lacks it clears every known group.
                    if (groupsArray == null) {
                        groupsArray = new JSONArray();
                    }
                    int length = groupsArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = groupsArray.optJSONObject(i);
                        String json;
                        // Entries that are not JSON objects are parsed as an empty string, and any
                        // entry for which parseGroup returns null is dropped instead of failing
                        // the whole update.
                        if (item == null || (json = item.toString()) == null) {
                            json = "";
                        }
                        ChatGroup group = MessageManager.parseGroup(json);
                        if (group != null) {
                            list.add(group);
                        }
                    }
                    // The new list is fully built before the old one is cleared, so an exception
                    // while parsing leaves the existing groups intact; onGroupsUpdated runs before
                    // notifyListeners.
                    manager.groups.clear();
                    manager.groups.addAll(list);
                    manager.onGroupsUpdated();
                    manager.notifyListeners();
                }
                return c8.j_2.a;
            }
            case 2 -> {
                ((VoteResultCallback) this.target).invoke(((Boolean) p1).booleanValue(), (String) p2);
                return c8.j_2.a;
            }
            // Kinds 2 and 3 do the same forwarding to a VoteResultCallback.
            case 3 -> {
                ((VoteResultCallback) this.target).invoke(((Boolean) p1).booleanValue(), (String) p2);
                return c8.j_2.a;
            }
            case 4 -> {
                ((SettingsComposeLambda) this.target).invoke(((Boolean) p1).booleanValue(), (String) p2);
                return c8.j_2.a;
            }
            case 5 -> {
                ((q8.e_2) this.target).B(((Boolean) p1).booleanValue(), (String) p2);
                return c8.j_2.a;
            }
            case 6 -> {
                ((InviteContentLambda) this.target).B(((Boolean) p1).booleanValue(), (String) p2);
                return c8.j_2.a;
            }
            case 7 -> {
                ((MemberResultCallback) this.target).B(((Boolean) p1).booleanValue(), (String) p2);
                return c8.j_2.a;
            }
            default -> {
                q8.a_2 action = (q8.a_2) this.target;
                {
                    i0.p_2 composer2 = (i0.p_2) p2;
                    int composerEmpty2 = ((Number) p3).intValue();
                    if ((composerEmpty2 & 17) == 16 && composer2.E()) {
                        composer2.Q();
                    } else {
                        {
                            u0.m_2 fillModifier = androidx.compose.foundation.layout.d.d(u0.j_2.b, 1.0f);
                            composer2.V(5004770);
                            // A new CallActionHandler for action is built only when
                            // composer2.f(action) is true or G() returned i0.k_2.a, and it is then
                            // passed to h0; otherwise the object from G() is reused. The V and s
                            // calls bracket this step.
                            boolean changed = composer2.f(action);
                            Object remembered = composer2.G();
                            if (changed || remembered == i0.k_2.a) {
                                remembered = new CallActionHandler(action, 7);
                                composer2.h0(remembered);
                            }
                            composer2.s(false);
                            u0.m_2 clickableModifier = androidx.compose.foundation.a_2.e(fillModifier, false, (q8.a_2) remembered, 7);
                            androidx.compose.material3.i0_2 elevation = androidx.compose.material3.y0_2.m(4, composer2, 62);
                            androidx.compose.material3.s0_2 colorScheme = (androidx.compose.material3.s0_2) composer2.k(androidx.compose.material3.u0_2.a);
                            long containerColor = colorScheme.j();
                            androidx.compose.material3.y0_2.b(clickableModifier, null, androidx.compose.material3.y0_2.l(containerColor, composer2, 0, 14), elevation, CallLabels.cardContent, composer2, 196608, 18);
                        }
                    }
                    unit = c8.j_2.a;
                }
            }
        }
        return unit;
    }
}
