/* Stand-in for the platform's bill update without rules: stores each bill's header and its body rows by their status. */
package nc.impl.pubapp.pattern.data.bill;

import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class BillUpdate<T extends AbstractBill> {
	public T[] update(T[] bills, T[] originBills) {
		for (T bill : bills) {
			BillStore.update(bill);
		}
		return bills;
	}
}
