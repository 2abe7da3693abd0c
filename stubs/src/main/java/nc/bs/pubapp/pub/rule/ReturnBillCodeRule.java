/* Stand-in for the platform's rule that hands a deleted bill's code back; the stand-in's codes are not reused, so it does nothing. */
package nc.bs.pubapp.pub.rule;

import nc.impl.pubapp.pattern.rule.IRule;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class ReturnBillCodeRule<E extends AbstractBill> extends BillCodeSetting implements IRule<E> {
	@Override
	public void process(E[] vos) {
	}
}
