/*
 * Takes two histories; getInformations delegates to the first one only and returns its list
 * directly.
 */
package org.pelmetia.typing.solver.semisolver.todelete;

import java.util.List;

public class HECSemiInfThree extends History {
  private History history;
  private History newTerm;

  public HECSemiInfThree(History h, History hnterm) {
    this.history = h;
    this.newTerm = hnterm;
  }

  @Override
  public List<Information> getInformations() {
    return this.history.getInformations();
  }
}
