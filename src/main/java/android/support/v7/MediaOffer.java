/*
 * Pairs a channel id with a media config; ChannelSession keeps the config as its remote media the
 * first time it receives one.
 */
package android.support.v7;

public class MediaOffer {
    private final long channelId;
    private MediaConfig media;

    public MediaOffer(long channelId, MediaConfig media) {
        this.channelId = channelId;
        this.media = media;
    }

    public long getChannelId() {
        return channelId;
    }

    public MediaConfig getMedia() {
        return media;
    }
}
