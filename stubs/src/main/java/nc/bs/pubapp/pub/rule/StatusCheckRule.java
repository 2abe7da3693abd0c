/* Stand-in helper of the platform's status rules: refuses, with its message, a bill not in the wanted approval state. */
package nc.bs.pubapp.pub.rule;

import nc.impl.pubapp.pattern.rule.IRule;
import nc.vo.pub.pf.BillStatusEnum;
import nc.vo.pubapp.pattern.exception.ExceptionUtils;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public abstract class StatusCheckRule<E extends AbstractBill> implements IRule<E> {
	private final BillStatusEnum wanted;
	private final String message;

	protected StatusCheckRule(BillStatusEnum wanted, String message) {
		this.wanted = wanted;
		this.message = message;
	}

	@Override
	public void process(E[] vos) {
		for (E bill : vos) {
			Object status = bill.getParentVO().getAttributeValue("approvestatus");
			if (!String.valueOf(wanted.value()).equals(String.valueOf(status))) {
				ExceptionUtils.wrappBusinessException(message);
			}
		}
	}
}
