/*
 * Models an equality constraint between two terms, printed as left = right. It is built like
 * EdgeSemi but has no index. It keeps its list of source histories by reference and derives the
 * base history from that list on each call. Comparison places it after every EdgeSemi.
 */
package org.pelmetia.typing.solver.semisolver.edge;

import java.util.LinkedList;
import java.util.List;

import org.pelmetia.typing.solver.semisolver.history.EnumHistoryStep;
import org.pelmetia.typing.solver.semisolver.history.IHistory;
import org.pelmetia.typing.solver.term.ITerm;

public class EdgeUnif<I extends IHistory> implements IEdge<I> {
  private ITerm t1;
  private ITerm t2;

  private List<IHistory<I>> _history;
  private EnumHistoryStep _origin;

  public EdgeUnif(List<IHistory<I>> origin, EnumHistoryStep step,
      ITerm t1, ITerm t2) {
    this._history = origin;
    this._origin = step;
    this.t1 = t1;
    this.t2 = t2;
  }

  public ITerm getLeft() {
    return this.t1;
  }

  public ITerm getRight() {
    return this.t2;
  }

  /**
   * Flattens each source history's base history, in list order, into a fresh LinkedList, without
   * removing duplicates.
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
   * Orders by left term, then right term. An EdgeSemi sorts first and gives 1; any other object
   * that is not an EdgeUnif gives -1.
   */
  public int compareTo(Object o) {
    if (o instanceof EdgeUnif) {
      int tmp = this.t1.compareTo(((EdgeUnif<?>) o).t1);
      if (tmp != 0) {
        return tmp;
      }
      return this.t2.compareTo(((EdgeUnif<?>) o).t2);
    } else if (o instanceof EdgeSemi) {
      return 1;
    } else {
      return -1;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof EdgeUnif) {
      return this.t1.equals(((EdgeUnif<?>) o).t1)
             && this.t2.equals(((EdgeUnif<?>) o).t2);
    }
    return false;
  }

  public String toString() {
    return this.t1.toString() + " = " + this.t2.toString();
  }
}
