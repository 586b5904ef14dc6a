/* Plain stand-in for a library configuration type under the invented name app.constraints.ConstraintMode. */
package app.constraints;

public interface ConstraintMode {
}
