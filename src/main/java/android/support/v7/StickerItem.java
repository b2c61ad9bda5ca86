/*
 * Wraps an ApiSticker and exposes its main image, optional preview and optional full image as
 * ChatListItem file entries, each named sticker.webp. Order and update time come from the owning
 * collection through the three-argument constructor, not from the proto. buildProtoSet combines
 * the position, the full and preview locations, order and update time into an
 * ApiStickerDescriptor.
 */
package android.support.v7;

public class StickerItem
  extends WrapperObject
{
  public static final BinaryCreator<StickerItem> CREATOR = StickerItem::new;
  private ChatListItem sticker;
  private ImageLocation stickerInfo;
  private ChatListItem preview;
  private ImageLocation previewInfo;
  private ChatListItem fullImage;
  private ImageLocation fullInfo;
  private int position;
  private String name;
  private Integer order;
  private Long updateTime;
  
  @Override
  protected void applyWrapped(BinaryObject object)
  {
    fillFrom((ApiSticker)object);
  }
  
  @Override
  protected BinaryObject createInstance()
  {
    return newProto();
  }
  
  public StickerItem(ApiSticker apiSticker, Integer order, Long updateTime)
  {
    super(10, apiSticker);
    // Through the no-arg constructor used by CREATOR, order and updateTime stay null, and fillFrom
    // never sets them.
    this.order = order;
    this.updateTime = updateTime;
  }
  
  StickerItem()
  {
    super(10);
  }
  
  protected void fillFrom(ApiSticker apiSticker)
  {
    name = apiSticker.getName();
    position = apiSticker.getPosition();
    stickerInfo = apiSticker.getImage();
    // The main image is required: a null getImage would fail here on getFileReference.
    sticker = new ChatListItem(stickerInfo.getFileReference(), "sticker.webp", stickerInfo.getFileSize());
    // Preview and full image are optional; when either is absent, its ChatListItem stays null and
    // buildProtoSet passes a null location for it.
    if (apiSticker.getPreviewImage() != null)
    {
      previewInfo = apiSticker.getPreviewImage();
      preview = new ChatListItem(previewInfo.getFileReference(), "sticker.webp", previewInfo.getFileSize());
    }
    if (apiSticker.getFullImage() != null)
    {
      fullInfo = apiSticker.getFullImage();
      fullImage = new ChatListItem(apiSticker.getFullImage().getFileReference(), "sticker.webp", apiSticker.getFullImage().getFileSize());
    }
  }
  
  public ChatListItem getSticker()
  {
    return sticker;
  }
  
  public ChatListItem getPreview()
  {
    return preview;
  }
  
  public int getPosition()
  {
    return position;
  }
  
  public Integer getOrder()
  {
    return order;
  }
  
  public Long getUpdateTime()
  {
    return updateTime;
  }
  
  public ApiStickerDescriptor buildProtoSet()
  {
    return new ApiStickerDescriptor(Integer.valueOf(position), null, fullInfo, previewInfo, order, updateTime);
  }
  
  public ApiSticker getProto()
  {
    return (ApiSticker)getWrapped();
  }
  
  protected ApiSticker newProto()
  {
    return new ApiSticker();
  }
}
