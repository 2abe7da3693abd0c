/* Stand-in for the platform's status rule: uncommit wants a committed bill. */
package nc.bs.pubapp.pub.rule;

import nc.vo.pub.pf.BillStatusEnum;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class UncommitStatusCheckRule<E extends AbstractBill> extends StatusCheckRule<E> {
	public UncommitStatusCheckRule() {
		super(BillStatusEnum.COMMIT, "单据不是提交态，不能收回");
	}
}
