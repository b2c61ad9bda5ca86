package ir.pelvazo.charge;

/**
 * A transaction of the bank (elePay) report of the charge manager.
 */
public class ChargeManagerReportTransaction {
	private String resNum;
	private String customerRefNum;
	private long amount;
	private String transactionState;
	private long time;

	public String getResNum() {
		return resNum;
	}

	public String getCustomerRefNum() {
		return customerRefNum;
	}

	public long getAmount() {
		return amount;
	}

	public String getTransactionState() {
		return transactionState;
	}

	public long getTime() {
		return time;
	}
}
