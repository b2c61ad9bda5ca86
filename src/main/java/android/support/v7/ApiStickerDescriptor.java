package android.support.v7;

/**
 * What the protocol is told of a sticker in a set: place, images, order and update time.
 */
public class ApiStickerDescriptor {
    private final Integer position;
    private final ImageLocation image;
    private final ImageLocation fullImage;
    private final ImageLocation previewImage;
    private final Integer order;
    private final Long updateTime;

    public ApiStickerDescriptor(Integer position, ImageLocation image, ImageLocation fullImage,
            ImageLocation previewImage, Integer order, Long updateTime) {
        this.position = position;
        this.image = image;
        this.fullImage = fullImage;
        this.previewImage = previewImage;
        this.order = order;
        this.updateTime = updateTime;
    }
}
