/*
 * Stand-in for okhttp3.RequestBody (a request's body, as the request class holds it) under the
 * invented name app.ui.compose.VelocityTrackerState. It is a real RequestBody.
 */
package app.ui.compose;

import okhttp3.RequestBody;

public abstract class VelocityTrackerState extends RequestBody {
}
