/*
 * Stand-in for the platform's rule processor over bills and their originals: before- and
 * after-rules run in the order added; a plain rule sees the bills only.
 */
package nc.impl.pubapp.pattern.rule.processer;

import java.util.ArrayList;
import java.util.List;

import nc.impl.pubapp.pattern.rule.ICompareRule;
import nc.impl.pubapp.pattern.rule.IRule;
import nc.impl.pubapp.pattern.rule.plugin.IPluginPoint;

public class CompareAroundProcesser<T> {
	private final List<ICompareRule<T>> beforeRules = new ArrayList<ICompareRule<T>>();
	private final List<ICompareRule<T>> afterRules = new ArrayList<ICompareRule<T>>();

	public CompareAroundProcesser(IPluginPoint point) {
	}

	public void addBeforeRule(final IRule<T> rule) {
		beforeRules.add((vos, originVOs) -> rule.process(vos));
	}

	public void addBeforeRule(ICompareRule<T> rule) {
		beforeRules.add(rule);
	}

	public void addAfterRule(final IRule<T> rule) {
		afterRules.add((vos, originVOs) -> rule.process(vos));
	}

	public T[] before(T[] vos, T[] originVOs) {
		for (ICompareRule<T> rule : beforeRules) {
			rule.process(vos, originVOs);
		}
		return vos;
	}

	public T[] after(T[] vos, T[] originVOs) {
		for (ICompareRule<T> rule : afterRules) {
			rule.process(vos, originVOs);
		}
		return vos;
	}
}
