/*
 * Subtype of IFormula that adds no members of its own.
 */
package org.pelmetia.util.formula;

public interface IFormulaElement<I> extends IFormula<I> {
}
