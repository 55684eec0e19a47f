/*
 * Composes histories in sequence. A path holds its steps and flattens by concatenating each step's
 * informations in order, recursing into nested paths. The list is kept as the reference that was
 * passed in, not a copy.
 */
package org.pelmetia.typing.solver.semisolver.todelete;

import java.util.LinkedList;
import java.util.List;

public class HistoryPath extends History {
  private List<History> steps;

  public HistoryPath(List<History> steps) {
    this.steps = steps;
  }

  /**
   * Joins the informations of every step, in order; an empty path gives an empty list.
   */
  @Override
  public List<Information> getInformations() {
    List<Information> res = new LinkedList<Information>();
    for (History h : this.steps) {
      res.addAll(h.getInformations());
    }
    return res;
  }
}
