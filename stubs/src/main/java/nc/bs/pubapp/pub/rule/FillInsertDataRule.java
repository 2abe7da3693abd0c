/* Stand-in for the platform's default-filling rule on insert: a new bill starts free. */
package nc.bs.pubapp.pub.rule;

import nc.impl.pubapp.pattern.rule.IRule;
import nc.vo.pub.pf.BillStatusEnum;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class FillInsertDataRule<E extends AbstractBill> implements IRule<E> {
	@Override
	public void process(E[] vos) {
		for (E bill : vos) {
			bill.getParentVO().setAttributeValue("approvestatus", BillStatusEnum.FREE.value());
		}
	}
}
