/*
 * Term variable numbered from a global counter at construction, so each instance gets a distinct
 * number; equality, hashing and ordering all use that number.
 */
package org.pelmetia.typing.solver.term;

import java.util.HashSet;
import java.util.Set;

public class TermVariable implements ITerm {

	public static int _C_varCounter = 0;
	private int _id;
	
	TermVariable () { _id = _C_varCounter; _C_varCounter++; }
	
	@Override
	public boolean strictlyContains (ITerm t) { return false; }
	@Override
	public boolean hasNull () { return false; }
	
	@Override
	public Set<TermVariable> fv () {
		Set<TermVariable> res = new HashSet<>();
		res.add(this);
		return res;
	}
	
	@Override
	public ITerm subst (TermVariable v, ITerm t) {
		if (this.equals(v)) { return t; }
		else { return this; }
	}
	
	@Override
	public int compareTo (Object t) {
		if (this == t) { return 0; }
		else if (t instanceof TermVariable) { return _id - ((TermVariable)t)._id; }
		else { return -1; }
	}
	
	@Override
	public boolean equals (Object t) {
		if (t == this) { return true; }
		else if ((t==null) || (!(t instanceof TermVariable))) { return false; }
		else { return _id == ((TermVariable)t)._id; }
	}
	
	@Override
	public int hashCode () { return _id; }

	@Override
	public String toString () {
		String res = "";
		int tmp = _id+1;
		do {
			tmp--;
			// Writes the number in bijective base 26: 0 gives 'a and 25 gives 'z, while 26 makes
			// tmp 27, then 26 writes 'a' with tmp 1, then 0 writes 'a', giving 'aa.
			res = ((char) (tmp%26 + 'a')) + res;
			tmp /= 26;
		} while (tmp != 0);
		return "'" + res;
	}
	
}
