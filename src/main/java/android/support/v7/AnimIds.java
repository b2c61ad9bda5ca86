/*
 * Defines seven named integer constants for other code to read; the values are consecutive, follow
 * declaration order and are distinct, and the class has no state or logic.
 */
package android.support.v7;

public final class AnimIds
{
    public static final int picker_activity_explorer_enter = 2131099648;
    public static final int picker_fragment_explorer_enter = 2131099649;
    public static final int picker_fragment_explorer_exit = 2131099650;
    public static final int picker_fragment_explorer_out = 2131099651;
    public static final int picker_fragment_explorer_return = 2131099652;
    public static final int picker_fragment_explorer_welcome_enter = 2131099653;
    public static final int picker_fragment_explorer_welcome_exit = 2131099654;
}
