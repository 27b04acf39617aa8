package app.model3

/**
 * No members; MenuRemoteInfo.images() returns it, narrowing ImagesHolder.
 */
interface DefaultFlagProvider : ImagesHolder
