/*
 * Stand-in for kotlin.jvm.internal.markers.KMappedMarker under its obfuscated name s8.a_2: the
 * marker of Kotlin read-only collection types seen from Java. It is the real marker.
 */
package s8;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a_2 extends KMappedMarker {
}
