/*
 * The constant true formula. It evaluates to true for any predicate set and simplifies to itself.
 * It is equal to every other FormulaTrue whatever the info, which is what lets simplifiers compare
 * results with the shared Global constant.
 */
package org.pelmetia.util.formula;

import java.util.Collection;

import org.pelmetia.util.formula.visitor.IFormulaVisitor;

public class FormulaTrue<I> extends IFormulaImpl<I> implements IFormula<I> {

    public FormulaTrue(I info) {
        super(info);
    }

    public boolean eval(Collection<FormulaPredicate> truePredicates) {
        return true;
    }

    public IFormula simplify() {
        return this;
    }

    /**
     * Equal to any other FormulaTrue, whatever its info.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof FormulaTrue;
    }

    @Override
    public int hashCode() {
        // A fixed hash matches the info-blind equals; it differs from FormulaFalse's 0.
        return 1;
    }

    public void accept(IFormulaVisitor visitor) {
        visitor.visit(this);
    }

    public String toString() {
        return "true";
    }

}
