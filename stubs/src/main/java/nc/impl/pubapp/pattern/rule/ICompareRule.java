/* Stand-in for the platform's rule that sees the bills together with their stored originals. */
package nc.impl.pubapp.pattern.rule;

public interface ICompareRule<T> {
	void process(T[] vos, T[] originVOs);
}
