/* Stand-in for the platform's code rule on update: a bill whose code was emptied gets a new one. */
package nc.bs.pubapp.pub.rule;

import nc.impl.pubapp.pattern.rule.ICompareRule;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class UpdateBillCodeRule<E extends AbstractBill> extends BillCodeSetting implements ICompareRule<E> {
	@Override
	public void process(E[] vos, E[] originVOs) {
		fillEmptyCodes(vos);
	}
}
