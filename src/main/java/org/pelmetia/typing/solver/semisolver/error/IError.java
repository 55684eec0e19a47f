/*
 * Marker interface with no methods; ErrorLoop and ErrorUnif implement it.
 */
package org.pelmetia.typing.solver.semisolver.error;

public interface IError {
}
