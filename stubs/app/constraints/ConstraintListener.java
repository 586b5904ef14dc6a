/* Plain stand-in for a library listener type under the invented name app.constraints.ConstraintListener. */
package app.constraints;

public interface ConstraintListener {
}
