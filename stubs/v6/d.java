/*
 * Stands in for the object-encoder interface of Google's data-transport encoders
 * (firebase-encoders' ObjectEncoder<T>: encode(value, context)) under the obfuscated name v6.d, the
 * interface that the app.chat.ui2 *Registrar encoders implement. a(value, context) encodes value
 * into context; the app's encoders all throw.
 */
package v6;

public interface d {
    void a(Object value, Object context);
}
