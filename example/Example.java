/*
 * Runs one short demonstration of each library area in turn and prints what each gives. Terms are
 * built through a Factory and one substitution is applied, then a semi-unification edge over those
 * terms is printed. Next a formula is evaluated and simplified, and a three-vertex graph is walked
 * with a printing visitor. Last, two tasks share one runtime thread and colour: the first triggers
 * a signal that the second waits on, and main blocks on a latch until the second has run, then
 * stops the runtime.
 */
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.pelmetia.typing.solver.semisolver.edge.EdgeSemi;
import org.pelmetia.typing.solver.semisolver.history.EnumHistoryStep;
import org.pelmetia.typing.solver.term.Factory;
import org.pelmetia.typing.solver.term.IConstructor;
import org.pelmetia.typing.solver.term.ITerm;
import org.pelmetia.typing.solver.term.TermVariable;
import org.pelmetia.util.agent.Runtime;
import org.pelmetia.util.agent.runtime.RuntimeSignal;
import org.pelmetia.util.agent.runtime.RuntimeTaskColor;
import org.pelmetia.util.agent.runtime.RuntimeThread;
import org.pelmetia.util.agent.task.Task;
import org.pelmetia.util.formula.*;
import org.pelmetia.util.graph.*;
import org.pelmetia.util.graph.visitor.IGraphVisitor;

/** One short use of each part of the library, run as `java -cp target/classes example/Example.java`. */
public class Example {

    /** A constructor named by a string. */
    record Name(String name) implements IConstructor {
        /**
         * The argument is cast to Name, so only other Name constructors can be compared; equality
         * comes from the record, which compares name.
         */
        public int compareTo(IConstructor o) { return name.compareTo(((Name) o).name); }
        public String toString() { return name; }
    }

    public static void main(String[] args) throws InterruptedException {
        // Terms and one substitution.
        Factory factory = new Factory();
        TermVariable a = factory.createTermVariableFromTerm(null);
        ITerm list = factory.createTermStructured(new Name("list"), List.of(a));
        ITerm nat = factory.createTermStructured(new Name("nat"), List.of());
        // TermStructured.subst builds a new term through the factory, so list still prints with
        // the variable after the call and only the returned term carries the substitution.
        System.out.println("term: " + list + ", after " + a + " := nat: " + list.subst(a, nat));

        // One semi-unification edge over them.
        System.out.println("edge: " + new EdgeSemi<>(List.of(), EnumHistoryStep.BASE, list, 1, nat));

        // A formula, evaluated and simplified.
        FormulaPredicate<String, String> p = new FormulaPredicate<>(null, "p");
        // The And flattens its operands and evaluates to true when p is in the set, because the
        // constant member is always true. Its simplification drops that true member and keeps a
        // one-member And, which prints as plain p.
        IFormula<String> f = new FormulaOr<>(null, new FormulaAnd<>(null, p, new FormulaTrue<>(null)), new FormulaFalse<>(null));
        // eval tests membership with equals, and predicates compare by id alone, so any predicate
        // with id "p" in the set would count as true.
        System.out.println("formula: " + f + " with {p}: " + f.eval(Set.of(p)) + ", simplified: " + f.simplify());

        // A walk of a three-vertex graph.
        Graph<String, String> graph = new Graph<>();
        // Vertices are walked in the order they were added, so x is the root of the walk.
        Vertex<String, String> x = graph.addVertex("x"), y = graph.addVertex("y"), z = graph.addVertex("z");
        graph.addEdge(x, y, "x->y");
        graph.addEdge(z, y, "z->y");
        // Trace: visit, enter x, step x->y forward, enter y, step z->y backward (z is reached only
        // through y's incoming edge), enter z, leave z, leave y, leave x. No new walk starts at z
        // because it was already entered.
        graph.accept(new IGraphVisitor<String, String>() {
            public void visit(Graph<String, String> g) { System.out.println("graph: visit"); }
            public void enter(Vertex<String, String> v) { System.out.println("graph: enter " + v.getValue()); }
            public void step(Edge<String, String> e, boolean forward) { System.out.println("graph: step " + e.getValue() + (forward ? " forward" : " backward")); }
            public void leave(Vertex<String, String> v) { System.out.println("graph: leave " + v.getValue()); }
        });

        // Two tasks on the runtime: the second waits on a signal that the first triggers.
        Runtime runtime = new Runtime();
        RuntimeThread thread = new RuntimeThread(runtime);
        // The thread is added to the runtime before start so that start covers it.
        runtime.add(thread);
        RuntimeTaskColor color = thread.newColor();
        RuntimeSignal signal = new RuntimeSignal();
        CountDownLatch done = new CountDownLatch(1);
        // This task is never given to putTask. Its initializer calls wait(signal) and then
        // publish(), and its run counts down the latch that main waits on.
        new Task(color) {
            { wait(signal); publish(); }
            public void run(RuntimeThread t) { System.out.println("runtime: second task, after the signal"); done.countDown(); }
        };
        // Only the first task is put on the colour directly; it runs once the colour is activated
        // and the runtime started.
        color.putTask(new Task(color) {
            public void run(RuntimeThread t) { System.out.println("runtime: first task, triggers the signal"); signal.trigger(); }
        });
        thread.activateColor(color);
        runtime.start();
        // Without this wait, stop could run before either task had printed.
        done.await();
        runtime.stop();
        System.out.println("runtime: stopped");
    }
}
