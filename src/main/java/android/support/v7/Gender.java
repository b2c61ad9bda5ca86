/*
 * Maps each gender to its API counterpart; UNKNOWN and any unmatched value fall back to
 * ApiGender.UNKNOWN.
 */
package android.support.v7;

public enum Gender
{
  UNKNOWN(1),  MALE(2),  FEMALE(3);
  
  private int code;
  
  private Gender(int code)
  {
    this.code = code;
  }
  
  public ApiGender toProtoGender()
  {
    switch (this)
    {
    case FEMALE: 
      return ApiGender.FEMALE;
    case MALE: 
      return ApiGender.MALE;
    }
    return ApiGender.UNKNOWN;
  }
}
