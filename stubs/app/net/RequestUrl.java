/*
 * Stand-in for okhttp3.HttpUrl (a request's address) under the invented name app.net.RequestUrl:
 * the address text.
 */
package app.net;

public class RequestUrl {
    public final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return this.url;
    }
}
