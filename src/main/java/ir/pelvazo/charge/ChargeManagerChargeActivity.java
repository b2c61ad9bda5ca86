/*
 * Holds one charge record: who was charged, the price, a description, the creation date as text,
 * the requester IP, the organization and whether the record has been reported.
 */
package ir.pelvazo.charge;

public class ChargeManagerChargeActivity {
	/**
	 * Not set by the constructor, so it reads 0 until setActivity_id assigns it.
	 */
	private int activity_id;
	private String uidNumber;
	private int price;
	private String description;
	private String create_date;
	private boolean reported;
	private String requester_ip;
	private String organization;
	
	public ChargeManagerChargeActivity(String uidNumber, int price, String description, String create_date, boolean reported, String requester_ip, String organization) {
		this.uidNumber = uidNumber;
		this.price = price;
		this.description = description;
		this.create_date = create_date;
		this.reported = reported;
		this.requester_ip = requester_ip;
		this.organization = organization;
	}

	public int getActivity_id() {
		return activity_id;
	}

	public String getUidNumber() {
		return uidNumber;
	}

	public int getPrice() {
		return price;
	}

	public String getDescription() {
		return description;
	}

	public String getCreate_date() {
		return create_date;
	}

	public boolean isReported() {
		return reported;
	}

	public String getRequester_ip() {
		return requester_ip;
	}

	public void setActivity_id(int activity_id) {
		this.activity_id = activity_id;
	}

	/**
	 * Besides activity_id, only reported and organization can change after construction; the other
	 * fields are fixed by the constructor.
	 */
	public void setReported(boolean reported) {
		this.reported = reported;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}
}
