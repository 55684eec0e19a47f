/*
 * Contract shared by terms: containment and null checks, free variables, substitution, and
 * ordering against any object.
 */
package org.pelmetia.typing.solver.term;

import java.util.Set;

public interface ITerm extends Comparable<Object> {
	
	public boolean strictlyContains (ITerm t);
	public boolean hasNull ();
	
	public Set<TermVariable> fv ();
	public ITerm subst (TermVariable v, ITerm t);
	
}
