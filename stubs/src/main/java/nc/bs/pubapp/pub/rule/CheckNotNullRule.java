/* Stand-in for the platform's required-field check; the stand-in's bills name no required field: a plain rule that does nothing. */
package nc.bs.pubapp.pub.rule;

import nc.impl.pubapp.pattern.rule.IRule;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class CheckNotNullRule<E extends AbstractBill> implements IRule<E> {
	@Override
	public void process(E[] vos) {
	}
}
