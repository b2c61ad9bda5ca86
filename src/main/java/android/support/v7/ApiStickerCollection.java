/*
 * Maps a sticker pack's version, update time and stickers to protocol fields 1 to 3. The stickers
 * use repeated field 3, one nested ApiSticker per entry, read and written in list order.
 */
package android.support.v7;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker pack in the protocol: its version, when it changed and its stickers.
 */
public class ApiStickerCollection extends Node {
    private int packVersion;
    private long updateTime;
    /**
     * Starts empty so writeTo can loop over it on an object built with the no-argument
     * constructor.
     */
    private List<ApiSticker> stickers = new ArrayList<>();

    public ApiStickerCollection() {
    }

    public ApiStickerCollection(int packVersion, long updateTime, List<ApiSticker> stickers) {
        this.packVersion = packVersion;
        this.updateTime = updateTime;
        this.stickers = stickers;
    }

    public int getPackVersion() {
        return packVersion;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public List<ApiSticker> getStickers() {
        return stickers;
    }

    @Override
    public void readFrom(FieldReader input) {
        packVersion = input.readInt(1);
        updateTime = input.readLong(2);
        // A fresh list on each read, so earlier contents never carry over. Three field-3 entries
        // give three stickers in the same order.
        stickers = new ArrayList<>();
        for (byte[] sticker : input.readRepeatedBytes(3))
            stickers.add(BinaryParser.parse(new ApiSticker(), sticker));
    }

    @Override
    public void writeTo(FieldWriter output) {
        output.write(1, packVersion);
        output.write(2, updateTime);
        for (ApiSticker sticker : stickers)
            output.write(3, sticker);
    }
}
