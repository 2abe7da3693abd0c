/*
 * Stand-in for the platform's action script base. run carries out one action: it reads the
 * stored originals of the bills by key, builds the script's processor, runs its before-rules,
 * processBP and its after-rules. The approval flow is not rebuilt: on APPROVE the bills get the
 * approved state once the before-rules pass.
 */
package nc.bs.pubapp.pf.action;

import java.lang.reflect.Array;

import nc.impl.pubapp.pattern.data.bill.BillStore;
import nc.impl.pubapp.pattern.rule.processer.CompareAroundProcesser;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.SuperVO;
import nc.vo.pub.pf.BillStatusEnum;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public abstract class AbstractPfAction<T extends AbstractBill> {
	private T[] vos;

	protected abstract CompareAroundProcesser<T> getCompareAroundProcesserWithRules(Object userObj);

	protected abstract T[] processBP(Object userObj, T[] clientFullVOs, T[] originBills);

	protected T[] getVos() {
		return vos;
	}

	@SuppressWarnings("unchecked")
	public T[] run(String action, T[] bills, Object userObj) {
		vos = bills;
		T[] originBills = (T[]) Array.newInstance(bills.getClass().getComponentType(), bills.length);
		for (int i = 0; i < bills.length; i++) {
			SuperVO head = bills[i].getParentVO();
			if (head.getPrimaryKey() != null) {
				SQLParameter key = new SQLParameter();
				key.addParam(head.getPrimaryKey());
				T[] stored = BillStore.query((Class<T>) bills.getClass().getComponentType(), head.getPKFieldName() + " = ?", key);
				originBills[i] = stored.length == 0 ? null : stored[0];
			}
		}
		CompareAroundProcesser<T> processor = getCompareAroundProcesserWithRules(userObj);
		processor.before(bills, originBills);
		if ("APPROVE".equals(action)) {
			for (T bill : bills) {
				bill.getParentVO().setAttributeValue("approvestatus", BillStatusEnum.APPROVED.value());
			}
		}
		return processor.after(processBP(userObj, bills, originBills), originBills);
	}
}
