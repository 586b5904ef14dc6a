/*
 * Stand-in for org.reactivestreams.Publisher (a source a subscriber reads from) under the invented
 * name app.stream.StreamSource. Callers only hold it.
 */
package app.stream;

public interface StreamSource {
}
