/*
 * Declares an empty final class with no members or behavior.
 */
package android.support.v7;

public final class gum
  {
  }
