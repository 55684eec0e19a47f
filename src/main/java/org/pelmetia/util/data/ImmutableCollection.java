/*
 * Backs a collection with an ArrayList. add appends and size reports the list's size. Iteration
 * goes through an unmodifiable view, so Iterator.remove throws UnsupportedOperationException.
 */
package org.pelmetia.util.data;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A collection that members are only ever added to, kept in the order of addition; its iterator
 * cannot remove.
 */
public class ImmutableCollection<E> extends AbstractCollection<E> {

    /**
     * Protected, so subclasses can bulk-add straight into the list without passing through their
     * own add.
     */
    protected List<E> content = new ArrayList<>();

    @Override
    public boolean add(E e) {
        return content.add(e);
    }

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(content).iterator();
    }

}
