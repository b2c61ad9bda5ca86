/*
 * Labelled list of integer indices stored as a string in binary field 1 and a repeated int field
 * 2.
 */
package android.support.v7;

import java.util.ArrayList;
import java.util.List;

public class EntityRange
  extends BinaryObject
{
  private List<Integer> indices = new ArrayList();
  private String label;
  
  /**
   * Builds an instance through the private no-arg constructor and fills it straight from the given
   * bytes.
   */
  public static EntityRange parseFrom(byte[] data)
  {
    return BinaryParser.parse(new EntityRange(), data);
  }
  
  private EntityRange() {}
  
  public EntityRange(String label, List<Integer> indices)
  {
    this.label = label;
    this.indices = indices;
  }
  
  public String getLabel()
  {
    return label;
  }
  
  public List<Integer> getIndices()
  {
    return indices;
  }
  
  @Override
  public void parse(BinaryReader reader)
  {
    label = reader.readString(1);
    // Clearing first makes parse replace, not append to, any indices already held.
    indices.clear();
    indices.addAll(reader.readRepeatedInt(2));
  }
  
  @Override
  public void serialize(BinaryWriter writer)
  {
    writer.writeString(1, label);
    writer.writeRepeatedInt(2, indices);
  }
}
