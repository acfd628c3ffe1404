// Stand-in for com.google.firebase.components.ComponentContainer: hands out the components a factory
// asks for.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;
import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> T get(Qualified<T> type);

    <T> Provider<T> getProvider(Class<T> type);

    <T> Set<T> setOf(Qualified<T> type);
}
