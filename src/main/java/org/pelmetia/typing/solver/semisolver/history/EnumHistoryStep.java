/*
 * Lists the step kinds stored as an edge's origin; ErrorUnif uses BASE.
 */
package org.pelmetia.typing.solver.semisolver.history;

public enum EnumHistoryStep {
  BASE,
  STRUCTURAL_BASE,
  STRUCTURAL_SEMI,
  GENERATIVE,
  UNFICATION_BASE,
  UNIFICATION_SEMI
}
