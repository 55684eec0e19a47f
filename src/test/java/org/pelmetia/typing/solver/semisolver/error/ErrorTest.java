/*
 * Checks that ErrorUnif builds a BASE edge carrying its single history entry. Two terms give a
 * unif edge, and an added index gives a semi edge. It also checks that ErrorLoop returns the very
 * edge it was given and exposes its dependency history, flattened in order.
 */
package org.pelmetia.typing.solver.semisolver.error;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.pelmetia.typing.solver.semisolver.BaseEntry;
import org.pelmetia.typing.solver.semisolver.edge.EdgeSemi;
import org.pelmetia.typing.solver.semisolver.edge.EdgeUnif;
import org.pelmetia.typing.solver.semisolver.edge.IEdge;
import org.pelmetia.typing.solver.semisolver.history.EnumHistoryStep;
import org.pelmetia.typing.solver.semisolver.todelete.History;
import org.pelmetia.typing.solver.semisolver.todelete.HistoryDependency;
import org.pelmetia.typing.solver.semisolver.todelete.HistoryPath;
import org.pelmetia.typing.solver.semisolver.todelete.Information;
import org.pelmetia.typing.solver.term.Factory;
import org.pelmetia.typing.solver.term.ITerm;

public class ErrorTest {

  @Test
  public void buildsBaseEdgesAndKeepsDependencies() {
    Factory factory = new Factory();
    ITerm a = factory.createTermVariableFromTerm(null);
    ITerm b = factory.createTermVariableFromTerm(null);
    BaseEntry h = new BaseEntry();

    IEdge unif = new ErrorUnif<BaseEntry>(h, a, b).getEdge();
    assertTrue(unif instanceof EdgeUnif);
    assertEquals(EnumHistoryStep.BASE, unif.getOrigin());
    assertEquals(List.of(h), unif.getBaseHistory());

    // The four-argument form, with an index between the terms, yields an EdgeSemi.
    IEdge semi = new ErrorUnif<BaseEntry>(h, a, 1, b).getEdge();
    assertTrue(semi instanceof EdgeSemi);
    assertEquals(EnumHistoryStep.BASE, semi.getOrigin());
    assertEquals(List.of(h), semi.getBaseHistory());
    assertEquals(a + " <_1 " + b, semi.toString());

    Information i1 = new Information(), i2 = new Information(), i3 = new Information();
    // The dependency holds i1 followed by a path of i2 and i3, so it flattens to i1, i2, i3.
    HistoryDependency hd = new HistoryDependency(
        List.<History>of(i1, new HistoryPath(List.<History>of(i2, i3))));
    ErrorLoop loop = new ErrorLoop(semi, hd);
    // assertSame requires the same instance, not just an equal edge.
    assertSame(semi, loop.getEdge());
    assertEquals(List.of(i1, i2, i3), loop.getHistory().getInformations());
  }
}
