/* Stand-in for the platform's status rule: delete wants a free bill. */
package nc.bs.pubapp.pub.rule;

import nc.vo.pub.pf.BillStatusEnum;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class BillDeleteStatusCheckRule<E extends AbstractBill> extends StatusCheckRule<E> {
	public BillDeleteStatusCheckRule() {
		super(BillStatusEnum.FREE, "单据不是自由态，不能删除");
	}
}
