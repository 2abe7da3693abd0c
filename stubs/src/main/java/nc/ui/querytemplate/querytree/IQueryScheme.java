/* Stand-in for the platform's query scheme, handed in by the caller: the condition on the bill's header table. */
package nc.ui.querytemplate.querytree;

public interface IQueryScheme {
	String getWhereSQL();
}
