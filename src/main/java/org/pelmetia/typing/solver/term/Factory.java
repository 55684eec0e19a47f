/*
 * Builds terms: fresh variables, with the given term ignored, and structured terms that receive
 * this factory.
 */
package org.pelmetia.typing.solver.term;

import java.util.List;

public class Factory {
	public TermVariable createTermVariableFromTerm (ITerm t) { return new TermVariable(); }
	public TermStructured createTermStructured (IConstructor c, List<ITerm> args) { return new TermStructured(this, c, args); }
}
