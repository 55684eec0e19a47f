/*
 * Callbacks for a graph walk: the whole graph, entering and leaving a vertex, and stepping along
 * an edge with its direction.
 */
package org.pelmetia.util.graph.visitor;

import org.pelmetia.util.graph.Edge;
import org.pelmetia.util.graph.Graph;
import org.pelmetia.util.graph.Vertex;

public interface IGraphVisitor<V, E> {

    void visit(Graph<V, E> graph);

    void enter(Vertex<V, E> vertex);

    void step(Edge<V, E> edge, boolean forward);

    void leave(Vertex<V, E> vertex);

}
