/* Stand-in for the platform's rule processor: before- and after-rules run in the order added. */
package nc.impl.pubapp.pattern.rule.processer;

import java.util.ArrayList;
import java.util.List;

import nc.impl.pubapp.pattern.rule.IRule;
import nc.impl.pubapp.pattern.rule.plugin.IPluginPoint;

public class AroundProcesser<T> {
	private final List<IRule<T>> beforeRules = new ArrayList<IRule<T>>();
	private final List<IRule<T>> afterRules = new ArrayList<IRule<T>>();

	public AroundProcesser(IPluginPoint point) {
	}

	public void addBeforeRule(IRule<T> rule) {
		beforeRules.add(rule);
	}

	public void addAfterRule(IRule<T> rule) {
		afterRules.add(rule);
	}

	public T[] before(T[] vos) {
		for (IRule<T> rule : beforeRules) {
			rule.process(vos);
		}
		return vos;
	}

	public T[] after(T[] vos) {
		for (IRule<T> rule : afterRules) {
			rule.process(vos);
		}
		return vos;
	}
}
