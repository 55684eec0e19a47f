/*
 * Owns the vertex list and wires each edge into its two end vertices. accept performs a
 * depth-first walk that follows edges in both directions: forward along outgoing edges and
 * backward along incoming ones. The entered set is shared by the whole walk, so each vertex is
 * entered once, and a new depth-first tree starts only at a vertex that no earlier tree reached.
 */
package org.pelmetia.util.graph;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.pelmetia.util.graph.visitor.IGraphVisitor;

public class Graph<V, E> {

    private List<Vertex<V, E>> vertices = new ArrayList<>();

    public Vertex<V, E> addVertex(V value) {
        Vertex<V, E> res = new Vertex<>(value);
        vertices.add(res);
        return res;
    }

    /**
     * Registers the new edge with both of its ends.
     */
    public Edge<V, E> addEdge(Vertex<V, E> source, Vertex<V, E> target, E value) {
        Edge<V, E> res = new Edge<>(source, target, value);
        // Nothing checks for duplicates, so adding the same pair twice creates two parallel edges.
        source.outgoing.add(res);
        target.incoming.add(res);
        return res;
    }

    /**
     * Visits the graph, then walks it depth first from each vertex not yet entered, in the order
     * the vertices were added. Each vertex is entered and left once.
     */
    public void accept(IGraphVisitor<V, E> visitor) {
        visitor.visit(this);
        Set<Vertex<V, E>> entered = new HashSet<>();
        for (Vertex<V, E> v : vertices)
            if (!entered.contains(v))
                walk(v, visitor, entered);
    }

    // Outgoing edges are walked forward first, then incoming edges backward.
    private void walk(Vertex<V, E> v, IGraphVisitor<V, E> visitor, Set<Vertex<V, E>> entered) {
        // The vertex is marked before any edge is followed, so a cycle or self-loop back to v is
        // not walked again.
        entered.add(v);
        visitor.enter(v);
        for (Edge<V, E> e : v.outgoing)
            if (!entered.contains(e.getTarget())) {
                visitor.step(e, true);
                walk(e.getTarget(), visitor, entered);
            }
        for (Edge<V, E> e : v.incoming)
            if (!entered.contains(e.getSource())) {
                visitor.step(e, false);
                walk(e.getSource(), visitor, entered);
            }
        visitor.leave(v);
    }

}
