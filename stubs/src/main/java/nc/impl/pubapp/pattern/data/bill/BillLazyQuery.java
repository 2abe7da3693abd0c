/* Stand-in for the platform's bill query: the bills whose headers the scheme's condition selects, with their body rows. */
package nc.impl.pubapp.pattern.data.bill;

import nc.ui.querytemplate.querytree.IQueryScheme;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class BillLazyQuery<T extends AbstractBill> {
	private final Class<T> billClass;

	public BillLazyQuery(Class<T> billClass) {
		this.billClass = billClass;
	}

	public T[] query(IQueryScheme scheme, String order) {
		String condition = scheme.getWhereSQL() + (order == null ? "" : " order by " + order);
		return BillStore.query(billClass, condition, null);
	}
}
