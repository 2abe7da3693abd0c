/* Stand-in for the platform's rule on a set of bills. */
package nc.impl.pubapp.pattern.rule;

public interface IRule<T> {
	void process(T[] vos);
}
