/*
 * Negation of one formula. Evaluation inverts the inner result, simplification folds a constant
 * inner formula, and printing prefixes "!".
 */
package org.pelmetia.util.formula;

import java.util.Collection;

import org.pelmetia.util.Global;
import org.pelmetia.util.formula.visitor.IFormulaVisitor;

public class FormulaNot<I> extends IFormulaImpl<I> implements IFormula<I> {

    private IFormula<I> formula;

    public FormulaNot(I info, IFormula formula) {
        super(info);
        this.formula = formula;
    }

    public IFormula getFormula() {
        return this.formula;
    }

    public boolean eval(Collection<FormulaPredicate> truePredicates) {
        return !getFormula().eval(truePredicates);
    }

    /**
     * Builds a new formula and leaves this one unchanged; the negation of true or false is folded.
     */
    public IFormula simplify() {
        // The inner formula is simplified first, so constants revealed below are folded. For
        // example, !(true && true) has an inner And that simplifies to true, so the result is
        // false.
        IFormula sformula = getFormula().simplify();
        // The comparison works against the shared constant because FormulaTrue.equals ignores
        // info.
        if (sformula.equals(Global.Formula.FORMULA_TRUE))
            return new FormulaFalse<I>(getInfo());
        else if (sformula.equals(Global.Formula.FORMULA_FALSE))
            return new FormulaTrue<I>(getInfo());
        else
            return new FormulaNot<I>(getInfo(), sformula);
    }

    public void accept(IFormulaVisitor visitor) {
        visitor.visit(this);
    }

    public String toString() {
        // No parentheses are added here: an And or Implies supplies its own, and a predicate
        // prints bare.
        return "!" + getFormula().toString();
    }

}
