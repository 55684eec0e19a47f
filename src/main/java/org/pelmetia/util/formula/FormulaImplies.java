/*
 * Implication between two formulas: true unless the left side holds and the right side does not.
 * simplify rebuilds the formula from simplified sides and recognises only equal sides; it does not
 * fold true or false operands.
 */
package org.pelmetia.util.formula;

import java.util.Collection;

import org.pelmetia.util.formula.visitor.IFormulaVisitor;

public class FormulaImplies<I> extends IFormulaImpl<I> implements IFormula<I> {

    private IFormula<I> left, right;

    public FormulaImplies(I info, IFormula left, IFormula right) {
        super(info);
        this.left = left;
        this.right = right;
    }

    public IFormula getLeft() {
        return this.left;
    }

    public IFormula getRight() {
        return this.right;
    }

    public boolean eval(Collection<FormulaPredicate> truePredicates) {
        // The right side is evaluated only when the left side is true. For example, p => q with an
        // empty set returns true without evaluating q.
        return !getLeft().eval(truePredicates) || getRight().eval(truePredicates);
    }

    /**
     * Builds a new formula and leaves this one unchanged. Sides that simplify to equal formulas
     * collapse to true.
     */
    public IFormula simplify() {
        IFormula sleft = getLeft().simplify();
        IFormula sright = getRight().simplify();
        // Example: p => p has equal sides after simplification, so it becomes true; p => q is
        // rebuilt unchanged.
        if (sleft.equals(sright))
            return new FormulaTrue<I>(getInfo());
        else
            return new FormulaImplies<I>(getInfo(), sleft, sright);
    }

    public void accept(IFormulaVisitor visitor) {
        visitor.visit(this);
    }

    public String toString() {
        return "(" + getLeft().toString() + " => " + getRight().toString() + ")";
    }

}
