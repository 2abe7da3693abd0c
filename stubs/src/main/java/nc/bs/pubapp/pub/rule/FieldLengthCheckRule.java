/* Stand-in for the platform's field length check; the stand-in's columns hold what the bills carry: a plain rule that does nothing. */
package nc.bs.pubapp.pub.rule;

import nc.impl.pubapp.pattern.rule.IRule;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class FieldLengthCheckRule<E extends AbstractBill> implements IRule<E> {
	@Override
	public void process(E[] vos) {
	}
}
