/*
 * Records a failed constraint as a single edge whose origin is BASE and whose history list holds
 * only the supplied history. The three-argument constructor builds an EdgeUnif for an equality,
 * and the four-argument one builds an EdgeSemi with index i.
 */
package org.pelmetia.typing.solver.semisolver.error;

import java.util.LinkedList;
import java.util.List;

import org.pelmetia.typing.solver.semisolver.edge.EdgeSemi;
import org.pelmetia.typing.solver.semisolver.edge.EdgeUnif;
import org.pelmetia.typing.solver.semisolver.edge.IEdge;
import org.pelmetia.typing.solver.semisolver.history.EnumHistoryStep;
import org.pelmetia.typing.solver.semisolver.history.IHistory;
import org.pelmetia.typing.solver.term.ITerm;

public class ErrorUnif<I extends IHistory> implements IError {
  private IEdge edge;

  public ErrorUnif(IHistory<I> history, ITerm t1, ITerm t2) {
    // A one-element list, so getBaseHistory on the resulting edge returns exactly
    // history.getBaseHistory().
    List<IHistory<I>> tmp = new LinkedList<IHistory<I>>();
    tmp.add(history);
    this.edge = new EdgeUnif<I>(tmp, EnumHistoryStep.BASE, t1, t2);
  }

  public ErrorUnif(IHistory<I> history, ITerm t1, Integer i, ITerm t2) {
    List<IHistory<I>> tmp = new LinkedList<IHistory<I>>();
    tmp.add(history);
    this.edge = new EdgeSemi<I>(tmp, EnumHistoryStep.BASE, t1, i, t2);
  }

  public IEdge getEdge() {
    return this.edge;
  }
}
