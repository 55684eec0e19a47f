/*
 * Models an indexed constraint edge between two terms. It carries the histories it was derived
 * from and the step that produced it. The constructor keeps the history list by reference, so
 * later changes to that list show up in getBaseHistory. Equality and ordering use only the two
 * terms and the index, never the history or origin.
 */
package org.pelmetia.typing.solver.semisolver.edge;

import java.util.LinkedList;
import java.util.List;

import org.pelmetia.typing.solver.semisolver.history.EnumHistoryStep;
import org.pelmetia.typing.solver.semisolver.history.IHistory;
import org.pelmetia.typing.solver.term.ITerm;

/**
 * Un edge semi relie le terme t1 au terme t2 avec l'indice i
 * (t1 <_i t2).
 */
public class EdgeSemi<I extends IHistory> implements IEdge<I> {
  private ITerm t1;
  private ITerm t2;
  private Integer i;

  private List<IHistory<I>> _history;
  private EnumHistoryStep _origin;

  public EdgeSemi(List<IHistory<I>> origin, EnumHistoryStep step,
      ITerm t1, Integer i, ITerm t2) {
    this._history = origin;
    this._origin = step;
    this.t1 = t1;
    this.i = i;
    this.t2 = t2;
  }

  public Integer getI() {
    return this.i;
  }

  public ITerm getLeft() {
    return this.t1;
  }

  public ITerm getRight() {
    return this.t2;
  }

  /**
   * Concatenates the base histories of every entry, in list order, into a new list. An empty
   * history list yields an empty result, and duplicates are kept.
   */
  @Override
  public List<I> getBaseHistory() {
    List<I> res = new LinkedList<I>();
    for (IHistory<I> e : this._history) {
      res.addAll(e.getBaseHistory());
    }
    return res;
  }

  public EnumHistoryStep getOrigin() {
    return this._origin;
  }

  /**
   * Orders by left term, then right term, then by index difference: equal terms with indices 3 and
   * 1 give 3 - 1 = 2. Any object that is not an EdgeSemi, an EdgeUnif included, gives -1, so semi
   * edges sort before unification edges.
   */
  public int compareTo(Object o) {
    if (o instanceof EdgeSemi) {
      int tmp = this.t1.compareTo(((EdgeSemi<?>) o).t1);
      if (tmp != 0) {
        return tmp;
      }
      tmp = this.t2.compareTo(((EdgeSemi<?>) o).t2);
      if (tmp != 0) {
        return tmp;
      }
      return this.i.intValue() - ((EdgeSemi<?>) o).i.intValue();
    } else {
      return -1;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof EdgeSemi) {
      return this.t1.equals(((EdgeSemi<?>) o).t1)
             && this.t2.equals(((EdgeSemi<?>) o).t2)
             && this.i.equals(((EdgeSemi<?>) o).i);
    }
    return false;
  }

  public String toString() {
    return this.t1.toString() + " <_" + this.i + " " + this.t2.toString();
  }
}
