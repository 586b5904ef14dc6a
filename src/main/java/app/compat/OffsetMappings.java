package app.compat;

import app.compat.m0_2;

public final class OffsetMappings {
    /**
     * One shared instance for every transformation that leaves character offsets unchanged.
     */
    public static final m0_2 identityOffsetMapping = new m0_2();
}
