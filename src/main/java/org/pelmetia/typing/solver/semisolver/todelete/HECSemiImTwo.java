/*
 * Combines a History and a HistoryPath. getInformations returns a fresh list with the history's
 * informations followed by the path's, leaving both source lists untouched.
 */
package org.pelmetia.typing.solver.semisolver.todelete;

import java.util.LinkedList;
import java.util.List;

public class HECSemiImTwo extends History {
  private History history;
  private HistoryPath pathSemi;

  public HECSemiImTwo(History h, HistoryPath psemi) {
    this.history = h;
    this.pathSemi = psemi;
  }

  @Override
  public List<Information> getInformations() {
    List<Information> res = new LinkedList<Information>();
    res.addAll(this.history.getInformations());
    res.addAll(this.pathSemi.getInformations());

    return res;
  }
}
