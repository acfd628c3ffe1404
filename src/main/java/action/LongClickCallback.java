package action;

import kotlin.jvm.functions.Function2;

/** Receives a long-pressed chat message and its row view (ThreadAdapter.listener in chat mode). */
public interface LongClickCallback extends Function2 {
}
