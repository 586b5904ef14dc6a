/*
 * Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the invented name r8.LocationCallback:
 * it holds the place r8.m_2 (BooleanRef) holds in the sibling location handler, as the flag
 * handed with the tracker and the location to deliverLocation. It is an r8.m_2; f is the value.
 */
package r8;

public final class LocationCallback extends m_2 {
}
