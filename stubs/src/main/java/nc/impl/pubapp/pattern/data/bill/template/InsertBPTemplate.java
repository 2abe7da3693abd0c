/* Stand-in for the platform's insert template: before-rules, the bills stored with new keys, after-rules. */
package nc.impl.pubapp.pattern.data.bill.template;

import nc.impl.pubapp.pattern.data.bill.BillStore;
import nc.impl.pubapp.pattern.rule.plugin.IPluginPoint;
import nc.impl.pubapp.pattern.rule.processer.AroundProcesser;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class InsertBPTemplate<T extends AbstractBill> {
	private final AroundProcesser<T> processer;

	public InsertBPTemplate(IPluginPoint point) {
		processer = new AroundProcesser<T>(point);
	}

	public AroundProcesser<T> getAroundProcesser() {
		return processer;
	}

	public T[] insert(T[] bills) {
		processer.before(bills);
		for (T bill : bills) {
			BillStore.insert(bill);
		}
		return processer.after(bills);
	}
}
