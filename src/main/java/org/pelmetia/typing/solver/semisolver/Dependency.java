/*
 * An empty class that declares no fields and no methods.
 */
package org.pelmetia.typing.solver.semisolver;

public class Dependency {
}
