/*
 * Holds one user row as returned by the list service, and can be sorted by a chosen field in a
 * chosen direction. Gson fills it through the no-argument constructor. The full constructor turns
 * an order name into an OrganizationUserOrder and reformats a 14-digit timestamp. compareTo uses
 * only this object's order and isAsc, so those values should be the same on every element of a
 * sorted list.
 */
package ir.pelvazo.adminPanel;

import ir.pelvazo.sql.property.impl.SQLPropertyDate;

import java.text.SimpleDateFormat;
import java.util.Map;

public class OrganizationUser implements Comparable<OrganizationUser>{

    /**
     * Tie-breaker for compareTo when the sort field compares equal.
     */
    private String uidNumber;
    private OrganizationUserOrder order;
    /**
     * When set by the full constructor, the date is in SQLPropertyDate.SIMPLE_DATE_FORMAT form,
     * and it is compared as a string when sorting by DATE.
     */
    private String date;
    private String phoneNumber;
    private String uid;
    private String name;
    private Integer capacity;
    private Integer charge;
    private Boolean isAsc;
    private String lock;

    private Map<String, String> externalSearchParamAndValuesMap;

    /**
     * Leaves every field null, which is the state Gson starts from before it sets fields out of
     * the JSON.
     */
    public OrganizationUser() {

    }

    public OrganizationUser(String order, boolean isAsc, String date, String uidNumber, String phoneNumber, String uid, String name, Integer capacity, Integer charge, String lock, Map<String, String> externalSearchParamAndValuesMap) {
        // A null or unrecognised order name becomes DATE.
        this.order = OrganizationUserOrder.create(order);
        SimpleDateFormat simpleDateFormat = null;
        try {
            // The input must match yyyyMMddHHmmss; a null or malformed value throws, the exception
            // is swallowed and date stays null.
            simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            this.date = SQLPropertyDate.SIMPLE_DATE_FORMAT.format(simpleDateFormat.parse(date));
        } catch (Exception e) {
        }
        this.phoneNumber = phoneNumber;
        this.uid = uid;
        this.name = name;
        this.capacity = capacity;
        this.charge = charge;
        this.uidNumber = uidNumber;
        this.isAsc = isAsc;
        this.setLock(lock);
        this.externalSearchParamAndValuesMap = externalSearchParamAndValuesMap;
    }

    public String getUidNumber() {
        return this.uidNumber;
    }

    public void setUidNumber(String uidNumber) {
        this.uidNumber = uidNumber;
    }

    public OrganizationUserOrder getOrder() {
        return this.order;
    }

    public void setOrder(OrganizationUserOrder order) {
        this.order = order;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCapacity() {
        return this.capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public Integer getCharge() {
        return this.charge;
    }

    public void setCharge(Integer charge) {
        this.charge = charge;
    }

    @Override
    public int compareTo(OrganizationUser o) {
        // The sign starts at -1 for descending order and flips to 1 when isAsc is true, then it
        // multiplies the natural comparison of the chosen field. With CHARGE, isAsc false and
        // charges 5 against 9, the result is -1 * -1 = 1, so the higher charge sorts first.
        int compareResult = -1;
        if (this.isAsc) {
            compareResult = 1;
        }
        try{
            if (this.order == OrganizationUserOrder.USERNAME) {
                compareResult *= this.getUid().compareTo(o.getUid());
            }
            else if (this.order == OrganizationUserOrder.PHONE) {
                compareResult *= this.getPhoneNumber().compareTo(o.getPhoneNumber());
            }
            else if (this.order == OrganizationUserOrder.CHARGE) {
                compareResult *= this.getCharge().compareTo(o.getCharge());
            }
            else if (this.order == OrganizationUserOrder.CAPACITY) {
                compareResult *= this.getCapacity().compareTo(o.getCapacity());
            }
            else {
                compareResult *= this.getDate().compareTo(o.getDate());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Ties are ordered by uidNumber, so only the same user compares as 0.
        if (compareResult == 0 && this.getUidNumber() != null && o.getUidNumber() != null) {
            compareResult = this.getUidNumber().compareTo(o.getUidNumber());
        }
        return compareResult;
    }

    public Boolean getIsAsc() {
        return this.isAsc;
    }

    public void setIsAsc(Boolean isAsc) {
        this.isAsc = isAsc;
    }

    /**
     * There is one constant for each field compareTo can sort by, and DATE is the fallback.
     */
    public static enum OrganizationUserOrder {
        DATE,
        USERNAME,
        PHONE,
        CHARGE,
        CAPACITY;


        private OrganizationUserOrder(){

        }

        public static OrganizationUserOrder create(String value){
            // Matching ignores case, so "phone" gives PHONE; null and any other text give DATE.
            if(value != null && value.equalsIgnoreCase("USERNAME")){
                return OrganizationUserOrder.USERNAME;
            }
            else if(value != null && value.equalsIgnoreCase("PHONE")){
                return OrganizationUserOrder.PHONE;
            }
            else if(value != null && value.equalsIgnoreCase("CHARGE")){
                return OrganizationUserOrder.CHARGE;
            }
            else if(value != null && value.equalsIgnoreCase("CAPACITY")){
                return OrganizationUserOrder.CAPACITY;
            }
            else{
                return OrganizationUserOrder.DATE;
            }
        }
    }

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public Map<String, String> getExternalSearchParamAndValuesMap() {
        return externalSearchParamAndValuesMap;
    }

    public void setExternalSearchParamAndValuesMap(Map<String, String> externalSearchParamAndValuesMap) {
        this.externalSearchParamAndValuesMap = externalSearchParamAndValuesMap;
    }

}
