/*
 * Sticker pack details with an id, an owner, a title, a description, a premium flag and two lists
 * of sticker references, all fixed at construction. The lists are kept by reference, so later
 * changes a caller makes to the passed lists show through getStickers and getExtraStickers.
 */
package android.support.v7;

import java.util.List;

public class StickerPack
{
  private int packId;
  private OwnerInfo owner;
  private String title;
  private List<StickerRef> stickers;
  private String description;
  private List<StickerRef> extraStickers;
  private boolean premium;
  
  public StickerPack(int packId, OwnerInfo owner, String title, List<StickerRef> stickers, String description, List<StickerRef> extraStickers, boolean premium)
  {
    this.packId = packId;
    this.owner = owner;
    this.title = title;
    this.description = description;
    this.premium = premium;
    this.stickers = stickers;
    this.extraStickers = extraStickers;
  }
  
  public int getPackId()
  {
    return packId;
  }
  
  public List<StickerRef> getStickers()
  {
    return stickers;
  }
  
  public List<StickerRef> getExtraStickers()
  {
    return extraStickers;
  }
  
  public String getTitle()
  {
    return title;
  }
  
  public String getDescription()
  {
    return description;
  }
}
