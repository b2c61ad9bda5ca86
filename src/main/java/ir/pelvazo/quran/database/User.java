/*
 * Plain holder for one row of USER, filled and read by UserDao; all fields use wrapper or object
 * types, so a column stored as NULL comes back as null rather than a default.
 */
package ir.pelvazo.quran.database;

/**
 * Entity mapped to table "USER".
 */
public class User {

    private Long id;
    private String userName;
    private String name;
    private String lastName;
    private String avatarName;
    /**
     * Stored by UserDao as INTEGER milliseconds from the Unix epoch via Date.getTime, so a date
     * before the epoch becomes a negative number.
     */
    private java.util.Date birthDate;
    private String city;
    private String country;
    /**
     * Stored as INTEGER 1 for true and 0 for false; this code does not define which gender each
     * value stands for.
     */
    private Boolean gender;
    private String phoneNumber;

    public User() {
    }

    public User(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the USER column order because UserDao's readEntity passes column values
     * here by position. Swapping two neighbouring String parameters would put values in the wrong
     * fields without a compile error.
     */
    public User(Long id, String userName, String name, String lastName, String avatarName, java.util.Date birthDate, String city, String country, Boolean gender, String phoneNumber) {
        this.id = id;
        this.userName = userName;
        this.name = name;
        this.lastName = lastName;
        this.avatarName = avatarName;
        this.birthDate = birthDate;
        this.city = city;
        this.country = country;
        this.gender = gender;
        this.phoneNumber = phoneNumber;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAvatarName() {
        return avatarName;
    }

    public void setAvatarName(String avatarName) {
        this.avatarName = avatarName;
    }

    public java.util.Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(java.util.Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Boolean getGender() {
        return gender;
    }

    public void setGender(Boolean gender) {
        this.gender = gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
