/*
 * Verification levels with numeric codes; fromCode maps 2 and 3 to their levels and every other
 * code, including 1, to INFORMAL.
 */
package android.support.v7;

public enum VerificationLevel
{
  INFORMAL(1),
  VERIFIED(2),
  LEGAL(3);
  
  private int code;
  
  private VerificationLevel(int code)
  {
    this.code = code;
  }
  
  public int getCode()
  {
    return code;
  }
  
  public static VerificationLevel fromCode(int code)
  {
    switch (code)
    {
    case 2: 
      return VERIFIED;
    case 3: 
      return LEGAL;
    }
    return INFORMAL;
  }
}
