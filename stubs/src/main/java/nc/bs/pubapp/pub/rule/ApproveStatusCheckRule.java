/* Stand-in for the platform's status rule: approve wants a committed bill. */
package nc.bs.pubapp.pub.rule;

import nc.vo.pub.pf.BillStatusEnum;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class ApproveStatusCheckRule<E extends AbstractBill> extends StatusCheckRule<E> {
	public ApproveStatusCheckRule() {
		super(BillStatusEnum.COMMIT, "单据不是提交态，不能审批");
	}
}
