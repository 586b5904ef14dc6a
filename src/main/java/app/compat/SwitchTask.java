package app.compat;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.v0_2;
import androidx.compose.ui.platform.w0_2;

import app.compat.h0_2;
import app.compat.s_2;

import app.call.coroutines.h1_2;
import app.call.coroutines.l1_2;

import app.state.b1_2;
import app.state.d1_2;
import app.state.i1_2;
import app.state.k1_2;
import app.state.x0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import m1.r0_2;

import app.chat.ui2.q6_2;
import app.chat.ui2.t6_2;

import app.animation.p0_2;

// Zero-argument function whose behaviour is chosen by kind and applied to target.
public final class SwitchTask extends Lambda implements q8.a_2 {
    /**
     * Selects the branch run by invoke(). Values 0 to 28 have their own branch, and any other
     * value falls to the default branch. target must have the type that branch casts to, or
     * invoke() throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Always uses kind 19, so the function's result is returned as a List and an
     * SSLPeerUnverifiedException from it yields d8.u_2.f instead.
     */
    public SwitchTask(Function0 function) {
        super(0);
        this.kind = 19;
        this.target = (Lambda) function;
    }

    public SwitchTask(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object f() {
        // Every throwable, checked or not, is rethrown unchanged through sneakyThrow, so nothing
        // is wrapped.
        try {
        Object value = null;
        // Shared loop counter for cases 3 and 21. Each call runs only one case, so it always
        // starts at 0.
        int index = 0;
        switch (this.kind) {
            case 0:
                Object systemService = ((View) ((s_2) this.target).g_2).getContext().getSystemService("input_method");
                // Throws NullPointerException here when no input method service is returned, so
                // null never reaches the caller.
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 1:
                return new BaseInputConnection(((h0_2) this.target).a, false);
            case 2:
                ((w0_2) this.target).b = null;
                return Unit.INSTANCE;
            case 3:
                androidx.activity.j_2 activity = (androidx.activity.j_2) this.target;
                ArrayList initializerList = new ArrayList();
                r8.d classReference = r8.r_2.a(androidx.lifecycle.i0_2.class);
                initializerList.add(new v3.c_2(classReference.a));
                v3.c_2[] initializers = (v3.c_2[]) initializerList.toArray(new v3.c_2[0]);
                v3.c_2[] initializersCopy = Arrays.copyOf(initializers, initializers.length);
                androidx.lifecycle.l0_2 viewModelStore = activity.f();
                f0.m_2 creationExtras = activity.d();
                Class<androidx.lifecycle.i0_2> modelClass = androidx.lifecycle.i0_2.class;
                // Looks up the model stored under the saved-state key. It is created only when
                // that entry is missing or has another type.
                LinkedHashMap storedModels = viewModelStore.a;
                androidx.lifecycle.j0_2 viewModel = (androidx.lifecycle.j0_2) storedModels.get("androidx.lifecycle.internal.SavedStateHandlesVM");
                if (!modelClass.isInstance(viewModel)) {
                    Map extrasMap = new LinkedHashMap();
                    extrasMap.putAll((LinkedHashMap) creationExtras.f);
                    extrasMap.put(androidx.lifecycle.k0_2.b, "androidx.lifecycle.internal.SavedStateHandlesVM");
                    try {
                        int length = initializersCopy.length;
                        viewModel = null;
                        // Every initializer whose class matches creates a new instance, and the
                        // last match is kept. With no match, the check below throws.
                        for (; index < length; index++) {
                            if (initializersCopy[index].a.equals(androidx.lifecycle.i0_2.class)) {
                                viewModel = new androidx.lifecycle.i0_2();
                            }
                        }
                        if (viewModel == null) {
                            throw new IllegalArgumentException("No initializer set for given class "
                                    .concat(androidx.lifecycle.i0_2.class.getName()));
                        }
                    } catch (AbstractMethodError error) {
                        a1.d.j("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
                        // Returns null after a1.d.j has reported the message.
                        return value;
                    }
                    // A different object previously stored under the key is replaced and then
                    // passed to its a().
                    androidx.lifecycle.j0_2 previous = (androidx.lifecycle.j0_2) storedModels.put("androidx.lifecycle.internal.SavedStateHandlesVM",
                            viewModel);
                    if (previous != null) {
                        previous.a();
                    }
                }
                value = (androidx.lifecycle.i0_2) viewModel;
                return value;
            case 4:
                return ((l1_2) this.target).c();
            case 5:
                return new h1_2((p0_2) this.target, 0.0f);
            case 6:
                c0.g textNode = (c0.g) this.target;
                textNode.D.setValue(null);
                o1.f_2.u(textNode);
                o1.f_2.t(textNode);
                o1.f_2.s(textNode);
                return Boolean.TRUE;
            case 7:
                c0.j_2 annotatedTextNode = (c0.j_2) this.target;
                annotatedTextNode.C.setValue(null);
                o1.f_2.u(annotatedTextNode);
                o1.f_2.t(annotatedTextNode);
                o1.f_2.s(annotatedTextNode);
                return Boolean.TRUE;
            case 8:
                d1.f0_2 callbackHolder = (d1.f0_2) this.target;
                callbackHolder.c = true;
                ((Function0) callbackHolder.e).invoke();
                return Unit.INSTANCE;
            case 9:
                d1.p0_2 counterOwner = (d1.p0_2) this.target;
                int lastCount = counterOwner.l;
                x0_2 counter = counterOwner.i;
                // Bumps the counter only while it still equals the recorded l, so repeated calls
                // before l catches up add just one. For example, with l = 4 and counter 4 the
                // counter becomes 5, and a second call sees 5 and leaves it alone.
                if (lastCount == counter.e()) {
                    counter.f(counter.e() + 1);
                }
                return Unit.INSTANCE;
            case 10:
                b1_2 toggleState = ((f0.a_2) this.target).m;
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                g0.k_2 stateHolder = (g0.k_2) this.target;
                return Boolean.valueOf(((g2.h_2) stateHolder.t.getValue()) != null && ((g2.i_2) stateHolder.u.getValue()) != null);
            case 12:
                HashMap groupedItems = new HashMap();
                ArrayList items = ((d1_2) this.target).a;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    i0.k0_2 item = (i0.k0_2) items.get(i);
                    int itemKey = item.a;
                    // Items with a non-null b are grouped by the pair (a, b), and the rest by a
                    // alone. For example, (1, null) and (1, "x") fall into two different groups.
                    Object groupKey = item.b != null ? new i0.j0_2(itemKey, item.b) : Integer.valueOf(itemKey);
                    Object group = groupedItems.get(groupKey);
                    if (group == null) {
                        // LinkedHashSet keeps the insertion order inside a group and holds an
                        // equal item only once.
                        group = new LinkedHashSet();
                        groupedItems.put(groupKey, group);
                    }
                    ((LinkedHashSet) group).add(item);
                }
                return groupedItems;
            case 13:
                k1_2 recomposer = (k1_2) this.target;
                // r() and the state check run together under recomposer.b, so the state cannot
                // change between them.
                synchronized (recomposer.b) {
                    value = recomposer.r();
                    // Any state up to and including ShuttingDown ends the wait with a
                    // CancellationException whose cause is recomposer.d.
                    if (((i1_2) recomposer.r.getValue()).compareTo(i1_2.ShuttingDown) <= 0) {
                        Throwable closeCause = recomposer.d;
                        CancellationException shutdownException = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                        shutdownException.initCause(closeCause);
                        throw shutdownException;
                    }
                }
                // Resumed after the lock is released, so the resumed code never runs while holding
                // recomposer.b.
                if (value != null) {
                    Unit unit = Unit.INSTANCE;
                    ((a9.f_2) value).e(unit);
                }
                return Unit.INSTANCE;
            case 14:
                return ((i1.d) this.target).c;
            case 15:
                return ((i1.g) this.target).J0();
            case 16:
                return ((i2.l_2) this.target).f();
            case 17:
                j2.p_2 popup = (j2.p_2) this.target;
                boolean hasContent = true;
                // True only when both values are non-null.
                if (j2.p_2.h(popup) == null || popup.getPopupContentSize_bOM6tXw() == null) {
                    hasContent = false;
                }
                return Boolean.valueOf(hasContent);
            case 18:
                return (List) this.target;
            case 19:
                try {
                    // lets the catch below compile; the function may throw it undeclared
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) ((Function0) ((Lambda) this.target)).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    return d8.u_2.f;
                }
            case 20:
                m1.z layoutState = ((r0_2) this.target).a();
                // Every slot's d flag is set before the root node is checked.
                Iterator slotIterator = layoutState.f.entrySet().iterator();
                while (slotIterator.hasNext()) {
                    ((m1.t_2) ((Map.Entry) slotIterator.next()).getValue()).d = true;
                }
                o1.d0_2 rootNode = layoutState.a;
                if (!rootNode.C.d) {
                    o1.d0_2.O(rootNode, false, 3);
                }
                return Unit.INSTANCE;
            case 21:
                n1.c_2 manager = (n1.c_2) this.target;
                k0.h_2 nodeKeys = manager.c;
                k0.h_2 nodes = manager.b;
                k0.h_2 layoutNodeKeys = manager.e;
                // The flag is cleared first, and both queues are fully drained below.
                manager.f = false;
                // A set, so a node reached through several keys gets L0() only once.
                HashSet affected = new HashSet();
                k0.h_2 layoutNodes = manager.d;
                int layoutNodeCount = layoutNodes.h;
                if (layoutNodeCount > 0) {
                    Object[] layoutNodeArray = layoutNodes.f;
                    int layoutIndex = 0;
                    do {
                        o1.d0_2 layoutNode = (o1.d0_2) layoutNodeArray[layoutIndex];
                        // layoutNodeKeys and layoutNodes are parallel: entry i of one pairs with
                        // entry i of the other. They must be added to and cleared together.
                        n1.g layoutKey = (n1.g) layoutNodeKeys.f[layoutIndex];
                        u0.l_2 headNode = layoutNode.B.e;
                        // Only nodes whose r_3 is set are passed on.
                        if (headNode.r_3) {
                            n1.c_2.b(headNode, layoutKey, affected);
                        }
                        layoutIndex++;
                    } while (layoutIndex < layoutNodeCount);
                }
                layoutNodes.g();
                layoutNodeKeys.g();
                int nodeCount = nodes.h;
                if (nodeCount > 0) {
                    Object[] nodeArray = nodes.f;
                    do {
                        // Relies on index still being 0 from the top of invoke().
                        u0.l_2 node = (o1.c_2) nodeArray[index];
                        n1.g nodeKey = (n1.g) nodeKeys.f[index];
                        if (node.r_3) {
                            n1.c_2.b(node, nodeKey, affected);
                        }
                        index++;
                    } while (index < nodeCount);
                }
                nodes.g();
                nodeKeys.g();
                // L0() runs only after all four vectors are cleared.
                Iterator affectedIterator = affected.iterator();
                while (affectedIterator.hasNext()) {
                    ((o1.c_2) affectedIterator.next()).L0();
                }
                return Unit.INSTANCE;
            case 22:
                o1.k0_2 layoutDelegate = ((o1.d0_2) this.target).C;
                layoutDelegate.o.y = true;
                o1.h0_2 passDelegate = layoutDelegate.p;
                if (passDelegate != null) {
                    passDelegate.v = true;
                }
                return Unit.INSTANCE;
            case 23:
                o1.x0_2 wrappedNode = ((o1.x0_2) this.target).o;
                if (wrappedNode != null) {
                    wrappedNode.U0();
                }
                return Unit.INSTANCE;
            case 24:
                ((Function1) this.target).invoke(o1.x0_2.E);
                return Unit.INSTANCE;
            case 25:
                return q.d.j(((CoroutineScope) this.target).getCoroutineContext());
            case 26:
                r.d pressNode = (r.d) this.target;
                // When this returns true, the ancestor views are never inspected.
                if (((Boolean) pressNode.b(androidx.compose.foundation.gestures.a_2.c)).booleanValue()) {
                    return Boolean.TRUE;
                }
                int delay = r.y_2.b;
                ViewParent parent = ((View) o1.f_2.p(pressNode, v0_2.f)).getParent();
                boolean delayPress = false;
                // Walks up the parents until it reaches null or a non-ViewGroup. The result is
                // true as soon as one ViewGroup asks to delay its children's pressed state.
                while (true) {
                    if (parent != null) {
                        if (parent instanceof ViewGroup) {
                            if (((ViewGroup) parent).shouldDelayChildPressedState()) {
                                delayPress = true;
                                break;
                            }
                            parent = parent.getParent();
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return Boolean.valueOf(delayPress);
            case 27:
                u0.l_2 focusNode = (r.k0_2) this.target;
                x0.g focusAction = x0.g.k;
                u0.l_2 current = focusNode.f;
                k0.h_2 pending = null;
                boolean handled = false;
                while (true) {
                    // Reached when the walk starting at focusNode.f finds no focus target. The
                    // search then continues over the children.
                    if (current == null) {
                        u0.l_2 selfNode = focusNode.f;
                        // On a node that is not attached, the search is reported and null is
                        // returned.
                        if (selfNode.r_3) {
                            k0.h_2 branches = new k0.h_2(new u0.l_2[16]);
                            u0.l_2 child = selfNode.k;
                            if (child == null) {
                                o1.f_2.b(branches, selfNode);
                            } else {
                                branches.c(child);
                            }
                            search: while (branches.l()) {
                                // The last pushed branch is taken first, so the search is
                                // depth-first.
                                u0.l_2 candidate = (u0.l_2) branches.n(branches.h - 1);
                                // Bit 1024 in the kind masks h and i marks the nodes this search
                                // looks for.
                                if ((candidate.i & 1024) == 0) {
                                    o1.f_2.b(branches, candidate);
                                    continue;
                                }
                                for (; candidate != null; candidate = candidate.k) {
                                    if ((candidate.h & 1024) != 0) {
                                        k0.h_2 delegates = null;
                                        while (candidate != null) {
                                            if (candidate instanceof x0.n_2) {
                                                x0.n_2 focusTarget = (x0.n_2) candidate;
                                                // When J0().a holds, q6_2.g handles the target, and
                                                // otherwise t6_2.e does with 7 and x0.g.k. Only the
                                                // first target found is acted on.
                                                if (focusTarget.J0().a) {
                                                    handled = q6_2.g(focusTarget);
                                                    break search;
                                                }
                                                handled = t6_2.e(focusTarget, 7, focusAction);
                                                break search;
                                            }
                                            if (((candidate.h & 1024) != 0) && (candidate instanceof o1.m_2)) {
                                                int matches = 0;
                                                for (u0.l_2 delegateNode = ((o1.m_2) candidate).t; delegateNode != null; delegateNode = delegateNode.k) {
                                                    if ((delegateNode.h & 1024) != 0) {
                                                        matches++;
                                                        // A single matching delegate replaces candidate and
                                                        // the loop continues. Two or more are queued in
                                                        // delegates and taken one at a time through
                                                        // o1.f_2.f.
                                                        if (matches == 1) {
                                                            candidate = delegateNode;
                                                        } else {
                                                            if (delegates == null) {
                                                                delegates = new k0.h_2(new u0.l_2[16]);
                                                            }
                                                            if (candidate != null) {
                                                                delegates.c(candidate);
                                                                candidate = null;
                                                            }
                                                            delegates.c(delegateNode);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            candidate = o1.f_2.f(delegates);
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        org.webrtc.f_2.q("visitChildren called on an unattached node");
                        return value;
                    }
                    if (!(current instanceof x0.n_2)) {
                        // Uses the same delegate rule as the child search, with pending as the
                        // queue.
                        if (((current.h & 1024) != 0) && (current instanceof o1.m_2)) {
                            int matches = 0;
                            for (u0.l_2 delegateNode = ((o1.m_2) current).t; delegateNode != null; delegateNode = delegateNode.k) {
                                if ((delegateNode.h & 1024) != 0) {
                                    matches++;
                                    if (matches == 1) {
                                        current = delegateNode;
                                    } else {
                                        if (pending == null) {
                                            pending = new k0.h_2(new u0.l_2[16]);
                                        }
                                        if (current != null) {
                                            pending.c(current);
                                            current = null;
                                        }
                                        pending.c(delegateNode);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        current = o1.f_2.f(pending);
                        continue;
                    }
                    x0.n_2 currentTarget = (x0.n_2) current;
                    if (currentTarget.J0().a) {
                        handled = q6_2.g(currentTarget);
                    } else {
                        handled = t6_2.e(currentTarget, 7, focusAction);
                    }
                    break;
                }
                // false unless a focus target was found and handled.
                value = handled;
                return value;
            case 28:
                Unit resumeValue = Unit.INSTANCE;
                s.e_2 container = (s.e_2) this.target;
                j1.h_2 requests = container.w;
                while (true) {
                    k0.h_2 pendingRequests = requests.a;
                    if (!pendingRequests.l()) {
                        break;
                    }
                    // Empties the request vector from its end. A request whose bounds are null or
                    // already pass L0 is removed and resumed with Unit. The first one that fails
                    // stops the loop and stays queued.
                    if (pendingRequests.k()) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    int last = pendingRequests.h - 1;
                    y0.d bounds = (y0.d) ((s.d) pendingRequests.f[last]).a.invoke();
                    if (bounds == null ? false : !container.L0(bounds, container.B)) {
                        break;
                    }
                    ((s.d) pendingRequests.n(pendingRequests.h - 1)).b.e(resumeValue);
                }
                // A is cleared only when the focused bounds exist and pass L0.
                if (container.A) {
                    y0.d focusedBounds = container.K0();
                    if (focusedBounds != null && container.L0(focusedBounds, container.B)) {
                        container.A = false;
                    }
                }
                container.D.e = s.e_2.J0(container);
                return resumeValue;
            default:
                // Any kind outside 0 to 28 lands here.
                return (Boolean) ((s.i0_2) this.target).z.invoke();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown as it is.
        // This method never returns, and the return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
