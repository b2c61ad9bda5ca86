/*
 * Int constants named after menu resources, sorted by name and running consecutively from
 * 2131886080 to 2131886107, one more per field. Nine fields have literal initializers and are
 * inlined into callers as compile-time constants. The other nineteen are blank finals assigned in
 * their own static blocks, so their values are fetched from this class when read, and they cannot
 * appear as switch case labels.
 */
package android.support.v7;

public final class MenuIds {
    /**
     * A literal initializer, so code that reads attach_popup gets the number copied in when it is
     * compiled.
     */
    public static final int attach_popup = 2131886080;
    /**
     * Blank here and assigned just below; every static-block field in this class follows that
     * pattern and stays a run-time read.
     */
    public static final int avatar;

    static {
        avatar = 2131886081;
    }
    public static final int ayah_menu = 2131886082;
    public static final int bookmark_contextual_menu = 2131886083;
    public static final int call_menu;

    static {
        call_menu = 2131886084;
    }
    public static final int chat_menu;

    static {
        chat_menu = 2131886085;
    }
    public static final int compose;

    static {
        compose = 2131886086;
    }
    public static final int contacts_search = 2131886087;
    public static final int create_group;

    static {
        create_group = 2131886088;
    }
    public static final int doc_popup;

    static {
        doc_popup = 2131886089;
    }
    public static final int docs = 2131886090;
    public static final int group_info;

    static {
        group_info = 2131886091;
    }
    public static final int home_menu = 2131886092;
    public static final int invite;

    static {
        invite = 2131886093;
    }
    public static final int main;

    static {
        main = 2131886094;
    }
    public static final int map = 2131886095;
    public static final int media_picture;

    static {
        media_picture = 2131886096;
    }
    public static final int messages_context;

    static {
        messages_context = 2131886097;
    }
    public static final int my_profile;

    static {
        my_profile = 2131886098;
    }
    public static final int next;

    static {
        next = 2131886099;
    }
    public static final int picker_file;

    static {
        picker_file = 2131886100;
    }
    public static final int picker_file_welcome;

    static {
        picker_file_welcome = 2131886101;
    }
    public static final int picker_map = 2131886102;
    public static final int picker_search;

    static {
        picker_search = 2131886103;
    }
    public static final int profile_menu;

    static {
        profile_menu = 2131886104;
    }
    /**
     * Because values rise by one in name order, a new field placed between existing names would
     * break that sequence unless the later values shift.
     */
    public static final int quran_menu = 2131886105;
    public static final int sign_in;

    static {
        sign_in = 2131886106;
    }
    public static final int sign_up;

    static {
        sign_up = 2131886107;
    }
}
