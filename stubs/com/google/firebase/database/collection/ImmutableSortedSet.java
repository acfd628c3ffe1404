// Stand-in for com.google.firebase.database.collection.ImmutableSortedSet, here only for its nested
// WrappedEntryIterator: the iterator a QuerySnapshot's iterator wraps (field iterator = the one it
// hands on to; the store's documents are a plain list, so it hands on elements as they are).
package com.google.firebase.database.collection;

import java.util.Iterator;

public class ImmutableSortedSet<T> {
    public static class WrappedEntryIterator<T> implements Iterator<T> {
        public final Iterator iterator;

        public WrappedEntryIterator(Iterator iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        @SuppressWarnings("unchecked")
        public T next() {
            return (T) iterator.next();
        }
    }
}
