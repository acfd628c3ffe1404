// Stand-in for kotlinx.coroutines.channels.SendChannel (R8 name channels.ChannelSink).
package channels;

public interface ChannelSink {
    Object trySend(Object element);
}
