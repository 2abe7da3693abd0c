/* Stand-in for the platform's code rule on insert: a bill with an empty code gets a new one. */
package nc.bs.pubapp.pub.rule;

import nc.impl.pubapp.pattern.rule.IRule;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class CreateBillCodeRule<E extends AbstractBill> extends BillCodeSetting implements IRule<E> {
	@Override
	public void process(E[] vos) {
		fillEmptyCodes(vos);
	}
}
