/*
 * Message status with numeric codes; fromCode folds 3 and 4 into SENT (code 2) and any other
 * unlisted code into UNKNOWN (code 6).
 */
package android.support.v7;

public enum MessageStatus
{
  PENDING(1),  SENT(2),  ERROR(5),  UNKNOWN(6);
  
  int code;
  
  private MessageStatus(int code)
  {
    this.code = code;
  }
  
  public int getCode()
  {
    return code;
  }
  
  public static MessageStatus fromCode(int code)
  {
    switch (code)
    {
    case 1: 
      return PENDING;
    case 2: 
    case 3: 
    case 4: 
      return SENT;
    case 5: 
      return ERROR;
    }
    return UNKNOWN;
  }
}
