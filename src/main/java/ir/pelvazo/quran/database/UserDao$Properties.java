package ir.pelvazo.quran.database;

import de.greenrobot.dao.Property;

/**
 * Properties of entity User.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class UserDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
    public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    public final static Property LastName = new Property(3, String.class, "lastName", false, "LAST_NAME");
    public final static Property AvatarName = new Property(4, String.class, "avatarName", false, "AVATAR_NAME");
    public final static Property BirthDate = new Property(5, java.util.Date.class, "birthDate", false, "BIRTH_DATE");
    public final static Property City = new Property(6, String.class, "city", false, "CITY");
    public final static Property Country = new Property(7, String.class, "country", false, "COUNTRY");
    public final static Property Gender = new Property(8, Boolean.class, "gender", false, "GENDER");
    public final static Property PhoneNumber = new Property(9, String.class, "phoneNumber", false, "PHONE_NUMBER");
}
