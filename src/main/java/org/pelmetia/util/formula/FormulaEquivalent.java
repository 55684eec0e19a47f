/*
 * Equivalence node of a formula tree, holding two subformulas and an info value passed to the base
 * class; eval and simplify recurse into both sides, and simplify builds a new node rather than
 * changing this one.
 */
package org.pelmetia.util.formula;

import java.util.Collection;

import org.pelmetia.util.formula.visitor.IFormulaVisitor;

public class FormulaEquivalent<I> extends IFormulaImpl<I> implements IFormula<I> {

    private IFormula<I> left, right;

    public FormulaEquivalent(I info, IFormula left, IFormula right) {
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
        boolean valLeft = getLeft().eval(truePredicates);
        boolean valRight = getRight().eval(truePredicates);
        // Same as valLeft == valRight: both false gives true, while true and false gives false.
        return valLeft ? valRight : !valRight;
    }

    public IFormula simplify() {
        IFormula sleft = getLeft().simplify();
        IFormula sright = getRight().simplify();
        // Sides that are equal by their equals fold to true; anything else, including two unequal
        // constants, stays an equivalence of the simplified sides.
        if (sleft.equals(sright))
            return new FormulaTrue<I>(getInfo());
        else
            return new FormulaEquivalent<I>(getInfo(), sleft, sright);
    }

    public void accept(IFormulaVisitor visitor) {
        visitor.visit(this);
    }

    public String toString() {
        return "(" + getLeft().toString() + " <=> " + getRight().toString() + ")";
    }

}
