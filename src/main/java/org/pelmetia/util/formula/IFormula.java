/*
 * Contract of every formula node: evaluate given the predicates taken as true, simplify, expose
 * info, and accept a visitor.
 */
package org.pelmetia.util.formula;

import java.util.Collection;

import org.pelmetia.util.formula.visitor.IFormulaVisitor;

public interface IFormula<I> {

    boolean eval(Collection<FormulaPredicate> truePredicates);

    IFormula<I> simplify();

    I getInfo();

    void accept(IFormulaVisitor visitor);

}
