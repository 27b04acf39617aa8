package app.model3;

/**
 * No members; MenuRemoteInfo.images() returns it, narrowing ImagesHolder.
 */
public interface DefaultFlagProvider extends ImagesHolder {
}
