/*
 * Checks the order of visitor calls in a graph walk. The walk calls visit once for the graph, then
 * goes depth first along edges in either direction. It reports each edge that reaches a new vertex
 * with step before entering that vertex, and it leaves a vertex after the vertices reached from
 * it.
 */
package org.pelmetia.util.graph;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.pelmetia.util.graph.visitor.IGraphVisitor;

public class GraphTest {

    @Test
    public void walkCallsTheVisitorInOrder() {
        Graph<String, Integer> graph = new Graph<>();
        Vertex<String, Integer> a = graph.addVertex("a"), b = graph.addVertex("b"), c = graph.addVertex("c");
        graph.addVertex("d");
        graph.addEdge(a, b, 1);
        graph.addEdge(c, b, 2);
        // Edge 3 leads back to a, which is already entered, so the expected list has no step for
        // it.
        graph.addEdge(b, a, 3);

        List<String> calls = new ArrayList<>();
        graph.accept(new IGraphVisitor<String, Integer>() {
            public void visit(Graph<String, Integer> g) { calls.add("visit"); }
            public void enter(Vertex<String, Integer> v) { calls.add("enter " + v.getValue()); }
            public void step(Edge<String, Integer> e, boolean forward) { calls.add("step " + e.getValue() + " " + forward); }
            public void leave(Vertex<String, Integer> v) { calls.add("leave " + v.getValue()); }
        });
        // Step 2 is false because the walk goes from b against the edge's direction from c to b.
        // The vertex d has no edges, so it starts a new walk after a's tree is finished.
        assertEquals(List.of("visit", "enter a", "step 1 true", "enter b", "step 2 false", "enter c", "leave c",
                "leave b", "leave a", "enter d", "leave d"), calls);
    }

}
