package app.feed;

/**
 * The two reactions a post takes. The holders switch on the ordinal, so LIKE stays 0 and HEART 1.
 */
public enum ReactionType {
    LIKE,
    HEART
}
