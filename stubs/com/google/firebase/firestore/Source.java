// Stand-in for com.google.firebase.firestore.Source: where get() reads from; the in-memory store is
// both server and cache, so every source reads the same documents.
package com.google.firebase.firestore;

public enum Source { DEFAULT, SERVER, CACHE }
