/*
 * Wraps an ApiStickerCollection; when a proto is applied, fillFrom copies its pack version and
 * update time and turns every API sticker into a StickerItem carrying both values. createInstance
 * supplies an empty proto and applyWrapped receives a proto to read, both as hooks for the
 * WrapperObject base.
 */
package android.support.v7;

import java.util.ArrayList;
import java.util.List;

public class StickerCollection
  extends WrapperObject
{
  public static final BinaryCreator<StickerCollection> CREATOR = StickerCollection::new;
  private int packVersion;
  private long updateTime;
  private List<StickerItem> stickers;
  
  @Override
  protected void applyWrapped(BinaryObject object)
  {
    fillFrom((ApiStickerCollection)object);
  }
  
  @Override
  protected BinaryObject createInstance()
  {
    return newProto();
  }
  
  public StickerCollection(ApiStickerCollection collection)
  {
    super(10, collection);
  }
  
  public StickerCollection(byte[] data)
  {
    super(10, data);
  }
  
  StickerCollection()
  {
    super(10);
  }
  
  public int getPackVersion()
  {
    return packVersion;
  }
  
  public List<StickerItem> getStickers()
  {
    return stickers;
  }
  
  protected void fillFrom(ApiStickerCollection collection)
  {
    packVersion = collection.getPackVersion();
    updateTime = collection.getUpdateTime();
    // A fresh list on each fill means that applying a proto again replaces the stickers instead of
    // adding to them.
    stickers = new ArrayList();
    for (ApiSticker apiSticker : collection.getStickers())
    {
      stickers.add(new StickerItem(apiSticker, Integer.valueOf(packVersion), Long.valueOf(updateTime)));
    }
  }
  
  protected ApiStickerCollection newProto()
  {
    return new ApiStickerCollection();
  }
}
