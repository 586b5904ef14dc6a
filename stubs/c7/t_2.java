/*
 * Stand-in for Gson's UnsafeAllocator under the obfuscated name c7.t_2 (its INSTANCE written a):
 * a(type) makes an instance without calling a constructor. It hands on to the real Gson one.
 */
package c7;

import com.google.gson.internal.UnsafeAllocator;

public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }

    public Object a(Class<?> type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
