/*
 * Leaf History: getInformations returns a new list holding only this object, which wrapping
 * histories concatenate.
 */
package org.pelmetia.typing.solver.semisolver.todelete;

import java.util.LinkedList;
import java.util.List;

public class Information extends History {
  @Override
  public List<Information> getInformations() {
    List<Information> res = new LinkedList<Information>();
    res.add(this);
    return res;
  }
}
