package ir.pelvazo.charge;

/**
 * A transaction of the bank (elePay) report of the charge manager.
 */
public class ChargeManagerReportTransaction {
}
