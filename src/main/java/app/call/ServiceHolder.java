/*
 * Wraps a single MessageManager reference so it can be passed around as one object.
 */
package app.call;

public final class ServiceHolder {
    public final MessageManager service;

    public ServiceHolder(MessageManager service) {
        this.service = service;
    }
}
