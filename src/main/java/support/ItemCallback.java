package support;

/**
 * Row-click callback whose owner ClickDispatcher reads as player: kind 29 with a
 * VideoPlayerMovies. Kind 28 with a CategoryVideosFragment behaves as in ResultCallback.
 */
public final class ItemCallback extends callback.ResultCallback {
    public final Object player;

    public ItemCallback(Object player, int kind) {
        super(player, kind);
        this.player = player;
    }
}
