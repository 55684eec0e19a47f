/*
 * The constant false formula. It evaluates to false for any predicate set and simplifies to
 * itself. It is equal to every other FormulaFalse whatever the info, which is what lets
 * simplifiers compare results with the shared Global constant.
 */
package org.pelmetia.util.formula;

import java.util.Collection;

import org.pelmetia.util.formula.visitor.IFormulaVisitor;

public class FormulaFalse<I> extends IFormulaImpl<I> implements IFormula<I> {

    public FormulaFalse(I info) {
        super(info);
    }

    public boolean eval(Collection<FormulaPredicate> truePredicates) {
        return false;
    }

    public IFormula simplify() {
        return this;
    }

    /**
     * Equal to any other FormulaFalse, whatever its info.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof FormulaFalse;
    }

    @Override
    public int hashCode() {
        // Any fixed value keeps the hash consistent with an equals that ignores info.
        return 0;
    }

    public void accept(IFormulaVisitor visitor) {
        visitor.visit(this);
    }

    public String toString() {
        return "false";
    }

}
