/*
 * A conjunction of any number of formulas, kept flat: adding another And copies in its members, so
 * nested conjunctions do not pile up. Evaluation stops at the first false member. Simplification
 * drops true members, turns the whole And false on any false member and removes duplicates. The
 * info lives in its own field because the class extends the collection base rather than
 * IFormulaImpl.
 */
package org.pelmetia.util.formula;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.pelmetia.util.Global;
import org.pelmetia.util.data.ImmutableCollection;
import org.pelmetia.util.formula.visitor.IFormulaVisitor;

public class FormulaAnd<I> extends ImmutableCollection<IFormula> implements IFormula<I> {

    private I info;

    public FormulaAnd(I info) {
        this.info = info;
    }

    public FormulaAnd(I info, IFormula left, IFormula right) {
        this(info);
        // Both operands go through the overriding add, so an And passed as either side is
        // flattened.
        add(left);
        add(right);
    }

    @Override
    public boolean add(IFormula formula) {
        // Flattens a nested And into its members.
        if (formula instanceof FormulaAnd)
            return content.addAll(((FormulaAnd) formula).content);
        else
            return content.add(formula);
    }

    @Override
    public boolean eval(Collection<FormulaPredicate> truePredicates) {
        // Stops at the first false member. An empty And evaluates to true.
        for (IFormula f : this)
            if (!f.eval(truePredicates))
                return false;
        return true;
    }

    @Override
    public IFormula simplify() {
        // Any false member makes the whole And false, and true members are left out.
        Set<IFormula> l = new LinkedHashSet<>();
        for (IFormula formula : this) {
            IFormula sformula = formula.simplify();
            if (sformula.equals(Global.Formula.FORMULA_FALSE))
                return new FormulaFalse(getInfo());
            else if (!sformula.equals(Global.Formula.FORMULA_TRUE))
                l.add(sformula);
        }
        // Reached when every member was true or there were no members.
        if (l.isEmpty())
            return new FormulaTrue(getInfo());
        FormulaAnd res = new FormulaAnd<I>(getInfo());
        // The members were already simplified, so they are added straight to content and not
        // passed through add again.
        res.content.addAll(l);
        return res;
    }

    @Override
    public I getInfo() {
        return info;
    }

    @Override
    public void accept(IFormulaVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        // Empty prints "true", matching eval. A single member prints without parentheses.
        if (size() == 0)
            return "true";
        else if (size() == 1)
            return iterator().next().toString();
        else {
            String res = "(";
            Iterator<IFormula> i = iterator();
            while (i.hasNext()) {
                res += i.next().toString();
                if (i.hasNext())
                    res += " && ";
            }
            return res + ")";
        }
    }

}
