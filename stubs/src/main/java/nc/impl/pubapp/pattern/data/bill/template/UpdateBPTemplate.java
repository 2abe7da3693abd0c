/* Stand-in for the platform's update template: before-rules, the bills stored, after-rules. */
package nc.impl.pubapp.pattern.data.bill.template;

import nc.impl.pubapp.pattern.data.bill.BillUpdate;
import nc.impl.pubapp.pattern.rule.plugin.IPluginPoint;
import nc.impl.pubapp.pattern.rule.processer.CompareAroundProcesser;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class UpdateBPTemplate<T extends AbstractBill> {
	private final CompareAroundProcesser<T> processer;

	public UpdateBPTemplate(IPluginPoint point) {
		processer = new CompareAroundProcesser<T>(point);
	}

	public CompareAroundProcesser<T> getAroundProcesser() {
		return processer;
	}

	public T[] update(T[] bills, T[] originBills) {
		processer.before(bills, originBills);
		new BillUpdate<T>().update(bills, originBills);
		return processer.after(bills, originBills);
	}
}
