/*
 * Part of the Compose stand-in: LazyListScope (foundation lazy; what a LazyColumn's or LazyRow's
 * content is called on, LazyListIntervalContent) under its obfuscated name v.f_2, the one class
 * behind every LazyListScope name. It keeps the intervals the content adds: item (one item) and
 * items/e (count items, each given its index), with their keys and content types. list(...) is
 * the stand-in's LazyColumn/LazyRow: it runs the content on a new scope, emits a "LazyColumn" or
 * "LazyRow" node and composes every item in order inside it with the item scope (v.b_2.INSTANCE),
 * each in a group keyed by its position. There is no viewport: every item is composed.
 * d is item$default (key and contentType left out).
 */
package v;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import standin.compose.Nodes;

public final class f_2 implements v.LazyListScope {
    /** One call of item or items: count items, each composed by content. */
    private static final class Interval {
        final int count;
        final Object key;
        final Object contentType;
        final Object content;
        final boolean indexed;

        Interval(int count, Object key, Object contentType, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
            this.indexed = indexed;
        }
    }

    private final List<Interval> intervals = new ArrayList<>();

    @Override
    public Object item(Object key, Object contentType, Object content) {
        this.intervals.add(new Interval(1, key, contentType, content, false));
        return Unit.INSTANCE;
    }

    @Override
    public Object items(int count, Object key, Object contentType, Object itemContent) {
        this.intervals.add(new Interval(count, key, contentType, itemContent, true));
        return Unit.INSTANCE;
    }

    /** items(count, key, contentType, itemContent). */
    public Object e(int count, Object key, Object contentType, Object itemContent) {
        return items(count, key, contentType, itemContent);
    }

    /** item$default: item(content) with key and contentType left out. */
    public static Object d(f_2 scope, Object content, int mask) {
        return scope.item(null, null, content);
    }

    /**
     * LazyColumn (kind "LazyColumn") or LazyRow (kind "LazyRow"): runs content (a Function1 over
     * the scope) and composes every item it adds, in order, inside one node of that kind.
     */
    public static void list(String kind, Object modifier, Object content, runtime.UiComposer composer) {
        f_2 scope = new f_2();
        ((Function1) content).invoke(scope);
        Nodes.node(composer, kind.hashCode(), kind, null, modifier, Collections.emptyMap(), () -> scope.composeItems(composer));
    }

    private void composeItems(runtime.UiComposer composer) {
        Composer real = composer.real;
        int position = 0;
        for (Interval interval : this.intervals) {
            for (int index = 0; index < interval.count; index++) {
                // An item with a key keeps its own group (and remembered state) when the list
                // changes around it, as the real lazy list does; others are placed by position.
                Object key = interval.key == null ? null
                        : interval.indexed ? ((Function1) interval.key).invoke(Integer.valueOf(index)) : interval.key;
                if (key != null) {
                    real.startMovableGroup(-1786430331, key);
                    position++;
                } else {
                    real.startReplaceableGroup(position++);
                }
                if (interval.indexed) {
                    ((Function4) interval.content).invoke(b_2.INSTANCE, Integer.valueOf(index), composer, Integer.valueOf(0));
                } else {
                    ((Function3) interval.content).invoke(b_2.INSTANCE, composer, Integer.valueOf(0));
                }
                if (key != null) {
                    real.endMovableGroup();
                } else {
                    real.endReplaceableGroup();
                }
                composer.sync();
            }
        }
    }
}
