/*
 * Holds a History and a HistoryPath. getInformations copies the history's informations into a new
 * list and then appends the path's, keeping that order and any duplicates.
 */
package org.pelmetia.typing.solver.semisolver.todelete;

import java.util.LinkedList;
import java.util.List;

public class HECSemiInfOne extends History {
  private History history;
  private HistoryPath pathIM;

  public HECSemiInfOne(History h, HistoryPath pim) {
    this.history = h;
    this.pathIM = pim;
  }

  @Override
  public List<Information> getInformations() {
    List<Information> res = new LinkedList<Information>();
    res.addAll(this.history.getInformations());
    res.addAll(this.pathIM.getInformations());

    return res;
  }
}
