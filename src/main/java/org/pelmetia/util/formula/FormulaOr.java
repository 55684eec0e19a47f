/*
 * Disjunction node that stores its operands in an inherited collection and keeps its own info
 * value. Adding another disjunction splices in its operands instead of nesting it; eval stops at
 * the first true operand, and simplify builds a new node from simplified operands, folding
 * constants.
 */
package org.pelmetia.util.formula;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.pelmetia.util.Global;
import org.pelmetia.util.data.ImmutableCollection;
import org.pelmetia.util.formula.visitor.IFormulaVisitor;

public class FormulaOr<I> extends ImmutableCollection<IFormula> implements IFormula<I> {

    private I info;

    public FormulaOr(I info) {
        this.info = info;
    }

    public FormulaOr(I info, IFormula left, IFormula right) {
        this(info);
        add(left);
        add(right);
    }

    @Override
    public boolean add(IFormula formula) {
        // Only the nested node's operands are copied; its info value is dropped.
        if (formula instanceof FormulaOr)
            return content.addAll(((FormulaOr) formula).content);
        else
            return content.add(formula);
    }

    @Override
    public boolean eval(Collection<FormulaPredicate> truePredicates) {
        for (IFormula f : this)
            if (f.eval(truePredicates))
                return true;
        // An empty disjunction evaluates to false.
        return false;
    }

    @Override
    public IFormula simplify() {
        // A set, so operands that simplify to equal formulas are kept once.
        Set<IFormula> l = new HashSet<>();
        for (IFormula formula : this) {
            IFormula sformula = formula.simplify();
            if (sformula.equals(Global.Formula.FORMULA_TRUE))
                return new FormulaTrue(getInfo());
            else if (!sformula.equals(Global.Formula.FORMULA_FALSE))
                l.add(sformula);
        }
        // Reached when there were no operands or every one simplified to false.
        if (l.isEmpty())
            return new FormulaFalse(getInfo());
        FormulaOr res = new FormulaOr<I>(getInfo());
        // Bypasses add, so an operand that simplified to a disjunction is nested, not spliced in.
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
        // Matches eval: no operands prints false, one operand prints without parentheses, and
        // operands a and b print (a || b).
        if (size() == 0)
            return "false";
        else if (size() == 1)
            return iterator().next().toString();
        else {
            String res = "(";
            Iterator<IFormula> i = iterator();
            while (i.hasNext()) {
                res += i.next().toString();
                if (i.hasNext())
                    res += " || ";
            }
            return res + ")";
        }
    }

}
