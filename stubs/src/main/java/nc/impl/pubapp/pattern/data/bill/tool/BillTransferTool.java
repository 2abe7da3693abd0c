/* Stand-in for the platform's client transfer tool: the bills go back to the client as they stand. */
package nc.impl.pubapp.pattern.data.bill.tool;

public class BillTransferTool<T> {
	public BillTransferTool(T[] bills) {
	}

	public T[] getBillForToClient(T[] bills) {
		return bills;
	}
}
