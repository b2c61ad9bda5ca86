/*
 * Copies an image location's width and height and wraps its file reference, the given file name
 * and the file size into a ChatListItem at construction.
 */
package android.support.v7;

public class ImageInfo
{
  private int width;
  private int height;
  private ChatListItem media;
  
  public ImageInfo(ImageLocation location, String fileName)
  {
    width = location.getWidth();
    height = location.getHeight();
    media = new ChatListItem(location.getFileReference(), fileName, location.getFileSize());
  }
  
  public int getWidth()
  {
    return width;
  }
  
  public int getHeight()
  {
    return height;
  }
  
  public ChatListItem getMedia()
  {
    return media;
  }
}
