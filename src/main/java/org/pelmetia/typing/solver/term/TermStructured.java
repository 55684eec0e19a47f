/*
 * Represents a constructor applied to argument terms, as a tree node. Every query (occurrence,
 * null detection, free variables, equality, ordering, printing) recurses over the argument list.
 * Substitution rebuilds the node through the stored Factory, so the node itself is never modified
 * by these methods.
 */
package org.pelmetia.typing.solver.term;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A constructor applied to a list of argument terms; a constant has no arguments.
 */
public class TermStructured implements ITerm {

	private Factory _factory;
	private IConstructor _c;
	private List<ITerm> _args;
	
	/**
	 * Package-private, so terms come from the Factory. The argument list is stored as given, so
	 * changing it afterwards changes the term.
	 */
	TermStructured (Factory factory, IConstructor c, List<ITerm> args) { _factory = factory; _c = c; _args = args; }
	
	/**
	 * The occurs check: t is one of the arguments or lies inside one; a term never strictly
	 * contains itself.
	 */
	@Override
	public boolean strictlyContains (ITerm t) {
		for (ITerm a : _args) { if (a.equals(t) || a.strictlyContains(t)) { return true; } }
		return false;
	}
	@Override
	public boolean hasNull () {
		// The null check runs before the recursive call, so hasNull is never called on a null
		// argument; a null anywhere below also counts.
		for (ITerm a : _args) { if ((a == null) || a.hasNull()) { return true; } }
		return false;
	}
	
	@Override
	public Set<TermVariable> fv () {
		Set<TermVariable> res = new HashSet<>();
		// The result is the union over the arguments, so a constant gives an empty set.
		for (ITerm a : _args) { res.addAll(a.fv()); }
		return res;
	}
	
	/**
	 * Builds a new term through the factory; this term is left unchanged.
	 */
	@Override
	public ITerm subst (TermVariable v, ITerm t) {
		List<ITerm> res = new ArrayList<>();
		for (ITerm a : _args) { res.add(a.subst(v, t)); }
		return _factory.createTermStructured(_c, res);
	}
	
	/**
	 * Sorts after every variable; structured terms compare by constructor, then arity, then
	 * argument by argument. Anything else gives -1.
	 */
	@Override
	public int compareTo (Object t) {
		if (this == t) { return 0; }
		else if (t instanceof TermVariable) { return 1; }
		else if (!(t instanceof TermStructured)) { return -1; }
		TermStructured o = (TermStructured)t;
		// The constructor decides first. For example, f(x, y) against g(z) is settled by comparing
		// f with g, and neither arity nor arguments are examined.
		int res = _c.compareTo(o._c);
		if (res == 0) { res = _args.size() - o._args.size(); }
		// Arguments are compared left to right and the loop stops at the first difference; g(a)
		// against g(b) is settled by comparing a with b.
		for (int i = 0; (res == 0) && (i < _args.size()); i++) { res = _args.get(i).compareTo(o._args.get(i)); }
		return res;
	}
	
	@Override
	public boolean equals (Object t) {
		if (t == this) { return true; }
		else if ((t==null) || (!(t instanceof TermStructured))) { return false; }
		else { return _c.equals(((TermStructured)t)._c) && _args.equals(((TermStructured)t)._args); }
	}
	
	@Override
	public int hashCode () { return 31 * _c.hashCode() + _args.hashCode(); }

	@Override
	public String toString () {
		if (_args.isEmpty()) { return _c.toString(); }
		String res = "";
		// Example: arguments a and g(b) give "a, g(b)", so the whole term prints as f(a, g(b)); a
		// constant prints as its bare constructor.
		for (ITerm a : _args) { res += (res.isEmpty()? "" : ", ") + a; }
		return _c + "(" + res + ")";
	}
	
}
