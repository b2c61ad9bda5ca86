package android.support.v7;

/**
 * A sticker named in a sticker pack.
 */
public class StickerRef {
}
