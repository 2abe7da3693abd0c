/* Stand-in for the platform's delete template: before-rules, the bills' headers and body rows removed, after-rules. */
package nc.impl.pubapp.pattern.data.bill.template;

import nc.impl.pubapp.pattern.data.bill.BillStore;
import nc.impl.pubapp.pattern.rule.plugin.IPluginPoint;
import nc.impl.pubapp.pattern.rule.processer.AroundProcesser;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class DeleteBPTemplate<T extends AbstractBill> {
	private final AroundProcesser<T> processer;

	public DeleteBPTemplate(IPluginPoint point) {
		processer = new AroundProcesser<T>(point);
	}

	public AroundProcesser<T> getAroundProcesser() {
		return processer;
	}

	public void delete(T[] bills) {
		processer.before(bills);
		for (T bill : bills) {
			BillStore.delete(bill);
		}
		processer.after(bills);
	}
}
